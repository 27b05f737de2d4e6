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
 * Shows the store page for one European country, chosen by its list position, with home, back and
 * forward buttons and an interstitial ad.
 */
public class EuropeWebActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_europe_web);
        find();

        ActionBar actionBar=getSupportActionBar();
        actionBar.hide();
        // A new interstitial is requested every time this screen is created. The listener displays
        // it when loading ends, so it can appear on top of a page that is already open.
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
        // WebView runs page scripts only when this is set, because the default is off.
        webSettings.setJavaScriptEnabled(true);
        // url() must have filled urld from index before this load. An intent without the
        // "position" extra gives index 0, which is the first country.
        webView.loadUrl(urld);
    }
    // finding  the view by the id
    public void find(){
        forward=findViewById(R.id.forward);
        back=findViewById(R.id.backward);
        progressBar=findViewById(R.id.progress);
        home=findViewById(R.id.home);
    }
    // navigation buttons: home opens the country list, backward/forward move through the web history (backward opens the country list when there is no history).
    public void eventweb(View view){
        switch (view.getId()) {
            case R.id.forward:
                if (webView.canGoForward()) webView.goForward();
                break;
            case R.id.backward:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // When there is no history, a new list activity opens instead of this one
                    // finishing, so each use adds to the back stack.
                    Intent intent2 = new Intent(getApplicationContext(), Europe.class);
                    startActivity(intent2);
                }
                break;
            case R.id.home:
                // Home always starts a new list activity, even when the list is already below this
                // screen on the back stack.
                Intent intent1 = new Intent(getApplicationContext(), Europe.class);
                startActivity(intent1);
                break;
        }

    }
     //method to get the url of clicked position from the list
    public void url(){

        // Indexes 0 to 21 must match the order of the Europe list exactly, so inserting or
        // reordering a country there means renumbering here. Any other index leaves urld null.
        if (index==0) urld="https://www.nike.com/be/en_gb/";
        else if (index==1) urld="https://www.nike.com/ie/en_gb/";
        else if (index==2) urld="https://www.nike.com/be/nl_nl/";
         else if (index==3) urld="https://www.nike.com/ch/en_gb/";
        else if (index==4) urld="https://www.nike.com/bg/en_gb/";
        else if (index==5) urld="https://www.nike.com/il/en_gb/";
        else if (index==6)urld="https://www.nike.com/no/en_gb/";
        else if (index==7)urld="https://www.nike.com/ro/en_gb/";
        else if (index==8)urld="https://www.nike.com/tr/tr_tr/";
        else if (index==9)urld="https://www.nike.com/cz/en_gb/";
        else if (index==10)urld="https://www.nike.com/es/es_es/";
        else if (index==11)urld="https://www.nike.com/it/it_it/";
        else if (index==12)urld="https://www.nike.com/sk/en_gb/";
        else if (index==13)urld="https://www.nike.com/gb/en_gb/";
        else if (index==14)urld="https://www.nike.com/hr/en_gb/";
        else if (index==15)urld="https://www.nike.com/fi/en_gb/";
        else if (index==16)urld="https://www.nike.com/lu/en_gb/";
        else if (index==17)urld="https://www.nike.com/pl/pl_pl/";
        else if (index==18)urld="https://www.nike.com/si/en_gb/";
        else if (index==19)urld="https://www.nike.com/dk/en_gb/";
        else if (index==20)urld="https://www.nike.com/fr/fr_fr/";
        else if (index==21)urld="https://www.nike.com/pt/en_gb/";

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
                    // Both branches consume the back key, so the default handler never acts on it.
                    // Other keys fall through to super.
                    return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    // web client that keeps navigation inside the webView and shows the progress bar while a page loads.
    public class myWebClient extends WebViewClient   {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The bar appears on each page start and disappears on each page finish, so it is
            // shown only while a page loads.
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView, and returning true keeps the system from
            // passing it to another app. Followed pages therefore stay in the history that back
            // and forward use.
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
        // isLoaded keeps show() from running before the ad is ready.
        if (interstitialAd.isLoaded())interstitialAd.show();
    }

}
