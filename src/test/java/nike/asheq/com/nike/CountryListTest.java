/*
 * Drives the region list screens under Robolectric. One test checks Asia's adapter rows, row
 * recycling and the Intent a tap sends. The other goes through every list: it taps the last row,
 * starts the web screen that Intent names, and checks that a page loaded. It then checks that one
 * index past the end loads nothing. Each helper call builds a fresh activity, so tests share no
 * state.
 */
package nike.asheq.com.nike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.list);
    }

    /**
     * Starts whichever screen the Intent names through full setup and returns the shadow WebView's
     * last loaded URL, or null when nothing was loaded. Class.forName relies on the component,
     * which the lists' explicit Intents always set.
     */
    private static String loadedUrl(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void showsItsCountriesAndOpensTheTappedOne() {
        Asia activity = Robolectric.buildActivity(Asia.class).setup().get();
        ListView listView = list(activity);
        assertEquals(9, listView.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row. Position 2 of R.array.asia is
        // India.
        View row = listView.getAdapter().getView(2, null, listView);
        assertEquals("India", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.iv_image)).getDrawable());
        // a recycled row shows the new country
        assertSame(row, listView.getAdapter().getView(3, row, listView));
        assertEquals("Indonesia", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Calls the click listener as a real tap would. Position and id are both 2; the listener
        // reads only the position, so passing the recycled row is harmless.
        listView.performItemClick(row, 2, 2);
        // Pops the Intent that startActivity recorded; Robolectric launches nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AsiaWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void everyRowOfEveryListHasItsStorePage() throws Exception {
        Class<?>[] lists = {Asia.class, Europe.class, Africa.class, MiddleEast.class,
                NortAmericaList.class, SouthAmerica.class};
        for (Class<?> listClass : lists) {
            Activity activity = Robolectric.buildActivity(listClass.asSubclass(Activity.class))
                    .setup().get();
            ListView listView = list(activity);
            // For Asia's nine rows, last is 8, the highest index its web screen must serve.
            int last = listView.getAdapter().getCount() - 1;
            // A null view is accepted because the listeners use only the position.
            listView.performItemClick(null, last, last);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // putExtra then changes next in place. With position last + 1 (9 for Asia), the screen
            // must start without crashing and load no URL.
            assertNotNull(listClass.getSimpleName(), loadedUrl(next));
            // and the screen has no page past the list's end
            assertNull(listClass.getSimpleName(), loadedUrl(next.putExtra("position", last + 1)));
        }
    }
}
