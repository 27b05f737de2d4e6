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
 * Shows the store page for one African country, chosen by its list position, with its own home,
 * back and forward buttons and an interstitial ad that appears once it loads.
 */
public class AfricaWebActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_africa_web);
        find();

        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();

        // A new interstitial is requested every time this screen is created. The listener shows it
        // as soon as loading completes, so it can cover the page after the page has already
        // opened.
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
        // WebView runs page scripts only when this is enabled, because it is off by default.
        webSettings.setJavaScriptEnabled(true);
        // urld is set by url(), which reads index, so both must be set before this load. The
        // "position" extra defaults to 0, so an intent without it opens the first country.
        webView.loadUrl(urld);
    }
// finding  the view by the id
    public void find(){
        home=findViewById(R.id.home);
        forward=findViewById(R.id.forward);
        back=findViewById(R.id.backward);
        progressbar=findViewById(R.id.progress);
    }
    // navigation buttons: home opens the country list, backward/forward move through the web history (backward opens the country list when there is no history).
      public void eventweb(View view){
          switch (view.getId()){
              case R.id.home:
                  // This starts a new list activity instead of finishing, so every press puts
                  // another screen on the back stack.
                  Intent intent1= new Intent(getApplicationContext(),Africa.class);
                  startActivity(intent1);
                  break;
              case R.id.forward:
                  if (webView.canGoForward()) webView.goForward();
                  break;
              case R.id.backward:
                  if (webView.canGoBack())webView.goBack();
                  else{
                      Intent intent2=new Intent(getApplicationContext(),Africa.class);
                      startActivity(intent2);
                  }

          }

      }
    //method to get the url of clicked position from the list
    public void url(){

        // Indexes 0 to 3 must follow the order of the Africa list. Any other index leaves urld
        // null.
        if (index==0) urld="https://www.nike.com/eg/en_gb/";
        else if (index==1) urld="https://www.nike.com/ma/en_gb/";
        else if (index==2)urld="https://www.nike.com/za/en_gb/";
        else if (index==3) urld="https://www.nike.com/xf/en_gb/";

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
                    // Returning true consumes the back key in both branches, so the default
                    // handler does not also act on it. Every other key goes to super.
                    return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

   // web client that keeps navigation inside the webView and shows the progress bar while a page loads.
    public class myWebClient extends WebViewClient {
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressbar.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView, and returning true stops it from going to
            // another app. This keeps followed pages in the history the buttons use.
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
        // The isLoaded check keeps show() from running before the ad is ready.
        if (interstitialAd.isLoaded())interstitialAd.show();
    }

}
