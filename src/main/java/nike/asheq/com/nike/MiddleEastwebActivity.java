package nike.asheq.com.nike;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the store page for one Middle East country, chosen by its list position, with home, back
 * and forward buttons and an interstitial ad.
 */
public class MiddleEastwebActivity extends AppCompatActivity {
//declaring the variables
    WebView webView;
    Button home;
    ProgressBar progressBar;
    ImageButton forward;
    ImageButton back;
    String urld;
    int index;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle_eastweb);
        //method to find the view by the id
        find();
        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        // A new interstitial is requested on each creation of this screen. onAdLoaded shows it
        // right away, so it may appear over a page that is already open.
        interstitialAd=new InterstitialAd(this);
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.setAdUnitId(getString(R.string.interstial));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
              displayad();
            }
        });
      webView=this.findViewById(R.id.web);
        // moving the intent index value of the clicked  position on the list
        index=getIntent().getIntExtra("position",0);
        //calling method to get the url of the desired country.
        url();
        //webview to displays html documents
        webView.setWebViewClient(new myWebClient());
        //webview settings for java script
        WebSettings webSettings=webView.getSettings();
        // Page scripts run only with this enabled, because WebView's default is off.
        webSettings.setJavaScriptEnabled(true);
        // urld has to be set by url() from index first. A missing "position" extra counts as 0, so
        // the first country opens.
        webView.loadUrl(urld);
    }
    //finding the views by their id
     public void find(){
        home=findViewById(R.id.home);
        forward=findViewById(R.id.forward);
        back=findViewById(R.id.backward);
        progressBar=findViewById(R.id.progress);

     }
    // navigation buttons: home opens the country list, backward/forward move through the web history (backward opens the country list when there is no history).
     public void eventweb(View view){
        switch (view.getId()){
            case R.id.backward:
                if (webView.canGoBack()) {
                    webView.goBack();
                }else{
                    // With no history left, this starts a new list activity rather than finishing,
                    // so the back stack grows each time.
                    Intent intent1=new Intent(getApplicationContext(),MiddleEast.class);
                    startActivity(intent1);
                }
                break;
                case R.id.forward:
                    if (webView.canGoForward())webView.goForward();
                    break;
                case R.id.home:
                        Intent intent2=new Intent(getApplicationContext(),MiddleEast.class);
                        startActivity(intent2);
                        break;
        }

     }
     // Finding the url of the selected country by using the index of the selected position
    public void url(){
         // Indexes 0 to 2 must follow the order of the Middle East list. Any other index leaves
         // urld null.
         if (index==0) urld="https://www.nike.com/sa/en_gb/";
         else if(index==1) urld="https://www.nike.com/ae/en_gb/";
         else if (index==2)urld="https://www.nike.com/xm/en_gb/";
    }
    //when the back key is pressed the webview goes back in its history, or the activity is finished when there is none.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();

                    }
                    // The back key is consumed in both branches, so the default handler does not
                    // also run. Other keys go to super.
                    return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }
    // web client that keeps navigation inside the webView and shows the progress bar while a page loads.
    public class myWebClient extends WebViewClient {
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar shows on each page start and hides on each page finish, so it is visible
            // only while a page loads.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links load in this same WebView, and returning true stops the system from opening
            // them in another app. This keeps them in the history the buttons navigate.
            view.loadUrl(url);

            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    public void displayad(){
        // The ad is shown only when isLoaded confirms it is ready.
        if (interstitialAd.isLoaded())interstitialAd.show();
    }
}
