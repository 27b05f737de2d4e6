/*
 * Loads one of four regional store pages, picked by the Intent's position extra, into a
 * JavaScript-enabled WebView. onCreate binds the controls, requests an interstitial that displays
 * on load, then runs url() to fill urld before loadUrl reads it. The inner client routes followed
 * links back into the same WebView and ties the progress bar to each page's start and finish.
 * Navigation controls move through WebView history. When that history is exhausted, they return to
 * the region list; the back key instead closes the activity.
 */
package nike.asheq.com.nike;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SouthAmericaActivity extends AppCompatActivity {
    int position;
    String urld;
    WebView webView;
    Button home;
    ImageButton forward,back;
    ProgressBar progressBar;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_south_america2);
        ActionBar actionBar = getSupportActionBar();
        find();
        actionBar.hide();


        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayad();
            }
        });

        webView=findViewById(R.id.web);
        Intent i=getIntent();
        // Without the extra, position is 0, which selects the first page below.
        position=i.getIntExtra("position",0);
        url();
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urld);
    }
    public void find(){
        home=findViewById(R.id.home);
        forward=findViewById(R.id.forward);
        back=findViewById(R.id.backward);
        progressBar=findViewById(R.id.progress);
    }
    /**
     * Shares progressBar with the activity, so find() must have run before the first page load.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String urls, Bitmap favicon) {
            super.onPageStarted(view, urls, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true stops the system from opening an
            // outside app for the link.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }


    }
    /**
     * Handles the forward, backward and home controls by view id. Unmatched ids fall to the empty
     * default.
     */
    public void eventweb(View v){
        switch (v.getId()) {

            case R.id.forward:
                if(webView.canGoForward()){
                    webView.goForward();
                }


                break;
            case R.id.backward:
                if(webView.canGoBack()){
                    webView.goBack();
                }else{

                    // When the WebView cannot go back, this starts the SouthAmerica list activity
                    // instead of finishing this one.
                    startActivity(new Intent(getApplicationContext(),
                            SouthAmerica.class));
                }


                break;
            case R.id.home:

                startActivity(new Intent(getApplicationContext(),
                        SouthAmerica.class));
                break;


            default:
                break;
        }
    }
    // Picks the regional store page for the selected list position
    public void url(){
        // Maps positions 0 through 3 to one page each. Any other value leaves urld null when
        // loadUrl runs.
        if(position==0){
            urld = "https://www.nike.com/ar/es_la/";
        }
        else if(position==1){
            urld = "https://www.nike.com.br/";
        }
        else if(position==2){
            urld = "https://www.nike.com/cl/es_la/";

        }
        else if(position==3){
            urld = "https://www.nike.com/uy/es_la/";
        }


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed in both branches: it moves one page back, or calls finish() on
        // an empty history. Other keys reach the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {

                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                    return true;

            }

        }
        return super.onKeyDown(keyCode, event);

    }
    /**
     * Invoked by onAdLoaded, so the ad shows immediately once loaded. If the ad is not loaded yet,
     * the call does nothing.
     */
    public void displayad(){
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


}
