/*
 * Shows a regional web store page in a WebView with JavaScript enabled. The page is chosen by the
 * list position passed in the launching Intent. onCreate binds the views and requests an
 * interstitial ad that shows as soon as it loads. It then reads position, and url() maps it to
 * urld before loadUrl uses it, so url() must run after the extra is read. The inner client keeps
 * followed links inside the same WebView and shows the progress bar while a page loads. The
 * on-screen controls and the hardware back key walk the WebView history, falling back to the
 * region list or closing the activity when it runs out.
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

public class NorthAmericaWebActivity extends AppCompatActivity {
    int position;
    String urld;
    WebView webView;
    Button home;
    ImageButton forward, back;
    ProgressBar progressBar;
    InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_north_america_web);
        find();
        ActionBar actionBar = getSupportActionBar();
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


        webView = findViewById(R.id.web);
        Intent i = getIntent();
        // A missing extra defaults to 0, which url() maps to the first store page.
        position = i.getIntExtra("position", 0);
        url();
        webView.setWebViewClient(new myWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urld);


    }

    public void find() {
        home = findViewById(R.id.home);
        forward = findViewById(R.id.forward);
        back = findViewById(R.id.backward);
        progressBar = findViewById(R.id.progress);
    }


    /**
     * Runs on the WebView's page events and reuses the activity's progressBar field, so find()
     * must have run before the first load.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String urls, Bitmap favicon) {
            super.onPageStarted(view, urls, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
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
     * Dispatches on the clicked view's id. Any id other than forward, backward or home does
     * nothing.
     */
    public void eventweb(View v) {
        switch (v.getId()) {

            case R.id.forward:
                if (webView.canGoForward()) {
                    webView.goForward();

                }


                break;
            case R.id.backward:
                if (webView.canGoBack()) {
                    webView.goBack();

                } else {

                    // With no history left, the backward control opens the region list as a new
                    // activity rather than finishing this one. The hardware back key below
                    // finishes instead.
                    startActivity(new Intent(getApplicationContext(),
                            NortAmericaList.class));

                }


                break;
            case R.id.home:

                startActivity(new Intent(getApplicationContext(),
                        NortAmericaList.class));
                break;


            default:
                break;
        }
    }

    // Picks the regional store page for the selected list position
    public void url() {
        // Positions 0, 1 and 2 each set one page; any other value leaves urld unassigned (null).
        if (position == 0) {
            urld = "https://www.nike.com/us/en_us/";
        } else if (position == 1) {
            urld = "https://www.nike.com/ca/en_gb/";
        } else if (position == 2) {
            urld = "https://www.nike.com/mx/es_la/";
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always consumes the event: it steps back one page, or finishes the activity
        // when there is no history. Other keys fall through to the default handling.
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
     * Called from onAdLoaded, so the interstitial appears as soon as it is ready. The isLoaded
     * check turns an early call into a no-op.
     */
    public void displayad() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }


}
