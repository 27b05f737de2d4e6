/*
 * Checks MainActivity under Robolectric: its layout holds an AdView, each continent button starts
 * its list screen, and Back finishes it. JUnit builds a new test instance per method, so each test
 * gets a freshly set-up activity.
 */
package nike.asheq.com.nike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsWithTheBanner() {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void eachContinentButtonOpensItsList() {
        int[] buttons = {R.id.asia, R.id.europe, R.id.africa, R.id.southamerica, R.id.northamerica,
                R.id.middleeast};
        Class<?>[] lists = {Asia.class, Europe.class, Africa.class, SouthAmerica.class,
                NortAmericaList.class, MiddleEast.class};
        // buttons and lists are parallel arrays, so index i pairs a button id with the list class
        // it must start. Each click's Intent is popped before the next click.
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backClosesTheApp() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
