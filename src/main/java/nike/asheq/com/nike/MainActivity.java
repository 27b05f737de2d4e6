/*
 * Main menu screen: it loads a banner ad, then sends each continent button to that continent's
 * list activity. ClickMain receives the tapped view and switches on its id to choose which
 * activity to start. Pressing back closes the whole app instead of returning to earlier screens.
 */
package nike.asheq.com.nike;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    Button asia,europe;
    //admob banner ads
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //adView inflating the adview by its id from the layout
        mAdView=findViewById(R.id.adView);
        // The ad request is built with default settings, and loading starts as soon as the screen
        // is created.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        asia=findViewById(R.id.asia);
        europe=findViewById(R.id.europe);


    }
    //  Opens the list view activity of the continent according to the id of the clicked view
    public void ClickMain(View view){
        // A view whose id matches none of the six cases starts nothing.
        switch (view.getId()){
            case R.id.asia:
                Intent intent= new Intent(getApplicationContext(),Asia.class);
                startActivity(intent);
                break;
            case R.id.europe: Intent intent1=new Intent(getApplicationContext(),Europe.class);
                startActivity(intent1);
                break;
            case R.id.africa:
                Intent intent2=new Intent(getApplicationContext(),Africa.class);
                startActivity(intent2);
                break;
            case R.id.southamerica:
                Intent intent3=new Intent(getApplicationContext(),SouthAmerica.class);
                startActivity(intent3);
                break;
            case R.id.northamerica:
                Intent intent4=new Intent(getApplicationContext(),NortAmericaList.class);
                startActivity(intent4);
                break;
            case R.id.middleeast:
                Intent intent5=new Intent(getApplicationContext(),MiddleEast.class);
                startActivity(intent5);
                break;

        }
    }
//calling the finishAffinity() method when back button is pressed in main activity
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // finishAffinity, which needs API 16, also closes the activities below this one in the
        // same task. Without it, back could return to a list or web screen that was opened before
        // this one.
        finishAffinity();

    }



}
