/*
 * Shows the Asian store list the same way as the other region screens. It uses the shared list
 * layout and pairs the titles from R.array.asia with the flags through CustomAdapter2. A tap
 * starts AsiaWebActivity.
 */
package nike.asheq.com.nike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Lists the Asian countries with their flags. A tap on a row opens that country's store page.
 */
public class Asia extends AppCompatActivity {
    ListView listView;
    // one flag per row, in the order of the titles and of AsiaWebActivity's url()
    int[] flags={
            R.drawable.flag_au,R.drawable.flag_hk,R.drawable.flag_in,R.drawable.flag_id,
            R.drawable.flag_my,R.drawable.flag_nz,R.drawable.flag_ph,R.drawable.flag_sg,
            R.drawable.flag_vn};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come first: before it, findViewById returns null and the
        // setAdapter call below would throw.
        setContentView(R.layout.activity_list);
        listView=findViewById(R.id.list);
        String[] titles=getResources().getStringArray(R.array.asia);
        listView.setAdapter(new CustomAdapter2(this,titles,flags));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getApplicationContext(),AsiaWebActivity.class);
                // Worked case: India is the third row and flag_in sits at index 2, so tapping it
                // sends position 2. AsiaWebActivity must map 2 to the same country.
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }
}
