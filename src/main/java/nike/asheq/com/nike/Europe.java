/*
 * Shows the European store list. Titles from R.array.europe are paired with the flags through
 * CustomAdapter2. A tap on a row starts EuropeWebActivity with that row's zero-based index.
 */
package nike.asheq.com.nike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the European countries with their flags. A tap on a row opens that country's store page.
 */
public class Europe extends AppCompatActivity {
    ListView listView;
    // one flag per row, in the order of the titles and of EuropeWebActivity's url()
    int[] flags={
            R.drawable.flag_be,R.drawable.flag_ie,R.drawable.flag_be,R.drawable.flag_ch,
            R.drawable.flag_bg,R.drawable.flag_il,R.drawable.flag_no,R.drawable.flag_ro,
            R.drawable.flag_tr,R.drawable.flag_cz,R.drawable.flag_es,R.drawable.flag_it,
            R.drawable.flag_sk,R.drawable.flag_gb,R.drawable.flag_hr,R.drawable.flag_fi,
            R.drawable.flag_lu,R.drawable.flag_pl,R.drawable.flag_si,R.drawable.flag_dk,
            R.drawable.flag_fr,R.drawable.flag_pt};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        listView=findViewById(R.id.list);
        // The array is chosen per locale, so any translated copy of R.array.europe must list its
        // countries in the same order as flags.
        String[] titles=getResources().getStringArray(R.array.europe);
        // This is the longest list, with 22 flags. Row 13 carries flag_gb, and its tap sends
        // position 13; WebScreenTest expects that position to load a URL containing /gb/.
        listView.setAdapter(new CustomAdapter2(this,titles,flags));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getApplicationContext(),EuropeWebActivity.class);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }
}
