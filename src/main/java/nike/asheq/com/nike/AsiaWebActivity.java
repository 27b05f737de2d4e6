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
 * Shows the store page for one Asian country, chosen by its list position, with home, back and
 * forward buttons and an interstitial ad.
 */
public class AsiaWebActivity extends AppCompatActivity {
    //declaring the variables
    WebView webView;
    Button home;
    ProgressBar progressbar;
    ImageButton forward;
    ImageButton back;
    String urld;
    int index;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asia_web);
        // method to find the views by their id
        find();
        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        // A new interstitial is requested on every creation of this screen. onAdLoaded shows it as
        // soon as it arrives, which may be after the page is already visible.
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

        //moving the intent index value of the clicked  position on the list
        index = getIntent().getIntExtra("position", 0);
        //calling method to get the url of the desired country.
        url();
        //webview to displays html documents
        webView.setWebViewClient(new myWebClient());
        //webview settings for java script
        WebSettings webSettings = webView.getSettings();
        // Page scripts run only with this setting, because WebView leaves it off by default.
        webSettings.setJavaScriptEnabled(true);
        // urld must already be filled by url() from index. A missing "position" extra counts as 0,
        // so the first country opens.
        webView.loadUrl(urld);
    }
    // initialzing the variable by the id of the views.
    public void find(){
        forward=findViewById(R.id.forward);
        back=findViewById(R.id.backward);
        progressbar=findViewById(R.id.progress);
        home=findViewById(R.id.home);
    }
    // Event on the buttons: home opens the country list, backward/forward move through the web history (backward opens the country list when there is no history).
    public void eventweb(View view){
        switch (view.getId()){
            case R.id.forward:
                if (webView.canGoForward()) webView.goForward();
                break;
            case R.id.backward:
                     if(webView.canGoBack())webView.goBack();
                     else{
                         // With no history left, a new list activity is started rather than
                         // finishing this one, so the back stack grows with each use.
                         Intent intent1=new Intent(getApplicationContext(),Asia.class);
                         startActivity(intent1);
                     }
                    break;

            case R.id.home:
                Intent intent=new Intent(getApplicationContext(),Asia.class);
                startActivity(intent);

        }
    }
//method to get the url of clicked position from the list
    public void url() {

        // Indexes 0 to 8 must follow the order of the Asia list. Any index outside that range
        // leaves urld null.
        if (index == 0) urld = "https://www.nike.com/au/en_gb/";
        else if (index == 1) urld = "https://www.nike.com.hk/";
        else if (index == 2) urld = "https://www.nike.com/in/en_gb/";
        else if (index == 3) urld = "https://www.nike.com/id/en_gb/";
        else if (index == 4) urld = "https://www.nike.com/my/en_gb/";
        else if (index == 5) urld = "https://www.nike.com/nz/en_gb/";
        else if (index == 6) urld = "https://www.nike.com/ph/en_gb/";
        else if (index == 7) urld = "https://www.nike.com/sg/en_gb/";
        else if (index == 8) urld = "https://www.nike.com/vn/en_gb/";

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
                    // The back key is consumed whether the WebView goes back or the activity
                    // finishes. All other keys go to super.
                    return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }
    // web client that keeps navigation inside the webView and shows the progress bar while a page loads.
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The bar shows on every page start and hides on every page finish, so it is visible
            // only while something is loading.
            progressbar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links load in this same WebView, and returning true keeps the system from opening
            // them elsewhere. This way they join the history that back and forward use.
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressbar.setVisibility(View.GONE);

        }
    }


    public void displayad(){
        // The ad is shown only once isLoaded reports it ready.
        if (interstitialAd.isLoaded())interstitialAd.show();
    }

}
