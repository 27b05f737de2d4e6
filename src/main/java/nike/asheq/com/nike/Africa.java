/*
 * Shows the African store list. onCreate inflates the shared list layout and reads the region's
 * titles. It binds those titles to the flags through CustomAdapter2. A tap starts
 * AfricaWebActivity and passes it only the tapped row's index.
 */
package nike.asheq.com.nike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the African countries with their flags. A tap on a row opens that country's store page.
 */
public class Africa extends AppCompatActivity {
    ListView listView;
    // one flag per row, in the order of the titles and of AfricaWebActivity's url()
    int[] flags={R.drawable.flag_eg,R.drawable.flag_ma,R.drawable.flag_za,R.drawable.flag_xf};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        listView=findViewById(R.id.list);
        // getStringArray returns the array for the current locale, so every translation of
        // R.array.africa has to keep the same country order as flags.
        String[] titles=getResources().getStringArray(R.array.africa);
        listView.setAdapter(new CustomAdapter2(this,titles,flags));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getApplicationContext(),AfricaWebActivity.class);
                // The row index is zero-based, and the web screen reads it under this same key;
                // renaming the key on one side breaks the page choice.
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }
}
