/*
 * Checks the six web screens under Robolectric, each opened directly with a position extra as the
 * list screens send it. The tests cover the chosen page and JavaScript being enabled. They check
 * that the client toggles the progress view and keeps links inside the WebView. They also cover
 * the backward, forward and home buttons and the Back key walking history before finishing.
 */
package nike.asheq.com.nike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * SCREENS and LISTS are parallel: index i is a web screen and the list screen its buttons must
     * return to.
     */
    private static final Class<?>[] SCREENS = {AsiaWebActivity.class, EuropeWebActivity.class,
            AfricaWebActivity.class, MiddleEastwebActivity.class, NorthAmericaWebActivity.class,
            SouthAmericaActivity.class};
    private static final Class<?>[] LISTS = {Asia.class, Europe.class, Africa.class,
            MiddleEast.class, NortAmericaList.class, SouthAmerica.class};

    /**
     * Sends only the position extra, as the list screens do; buildActivity supplies the class to
     * start.
     */
    private static Activity open(Class<?> screen, int position) {
        Intent intent = new Intent().putExtra("position", position);
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static WebView web(Activity activity) {
        return activity.findViewById(R.id.web);
    }

    @Test
    public void loadsTheChosenCountrysPageWithScriptsAndKeepsLinksInside() {
        // Europe's position 13 matches flag_gb at index 13 of Europe's flags.
        assertTrue(shadowOf(web(open(EuropeWebActivity.class, 13))).getLastLoadedUrl()
                .contains("/gb/"));
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, 0);
            WebView webView = web(activity);
            String name = screen.getSimpleName();
            assertTrue(name, webView.getSettings().getJavaScriptEnabled());

            WebViewClient client = shadowOf(webView).getWebViewClient();
            View progress = activity.findViewById(R.id.progress);
            // The client's callbacks are called directly. onPageStarted must show the progress
            // view, and onPageFinished must hide it as GONE, not INVISIBLE.
            client.onPageStarted(webView, "https://example.org/", null);
            assertEquals(name, View.VISIBLE, progress.getVisibility());
            client.onPageFinished(webView, "https://example.org/");
            assertEquals(name, View.GONE, progress.getVisibility());

            // Returning true tells the WebView the app handled the link itself. The shadow's last
            // URL then shows the screen loaded it into this same WebView.
            assertTrue(name, client.shouldOverrideUrlLoading(webView, "https://example.org/next"));
            assertEquals(name, "https://example.org/next", shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void buttonsMoveThroughTheHistoryOrOpenTheList() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = open(SCREENS[i], 0);
            WebView webView = web(activity);
            String name = SCREENS[i].getSimpleName();

            // With empty history, backward falls back to starting the list screen, just as home
            // does.
            activity.findViewById(R.id.backward).performClick();
            assertEquals(name, LISTS[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.home).performClick();
            assertEquals(name, LISTS[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Two pushed entries leave the WebView at b. Backward then moves to a and forward
            // returns to b, and neither starts a screen, as the final null check shows.
            shadowOf(webView).pushEntryToHistory("https://example.org/a");
            shadowOf(webView).pushEntryToHistory("https://example.org/b");
            activity.findViewById(R.id.backward).performClick();
            assertEquals(name, "https://example.org/a", webView.getOriginalUrl());
            activity.findViewById(R.id.forward).performClick();
            assertEquals(name, "https://example.org/b", webView.getOriginalUrl());
            assertNull(name, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void backKeyGoesBackInTheHistoryThenFinishes() {
        // The same ACTION_DOWN event is sent twice. The first goes back from b to a and is
        // consumed. The second finds no earlier entry, still returns true, and finishes the
        // activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen, 0);
            WebView webView = web(activity);
            String name = screen.getSimpleName();
            shadowOf(webView).pushEntryToHistory("https://example.org/a");
            shadowOf(webView).pushEntryToHistory("https://example.org/b");

            assertTrue(name, activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals(name, "https://example.org/a", webView.getOriginalUrl());
            assertFalse(name, activity.isFinishing());
            assertTrue(name, activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertTrue(name, activity.isFinishing());
        }
    }
}
