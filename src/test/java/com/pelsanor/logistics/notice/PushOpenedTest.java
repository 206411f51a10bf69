/*
 * Tests how the push receiver turns the JSON extras of an opened notification into a started
 * screen. Each case builds a NotificationMessage with the given extras and passes it straight to
 * PushMessageReceiver.onNotifyMessageOpened. It then reads the next activity the application was
 * asked to start from the Robolectric shadow, and null means nothing was started. The @Before step
 * agrees to the privacy terms for each test, and the logged-in cases also call loginMerchant. Two
 * tests check that jumpType "1" ends on page index 2 of the orders pager, both when a main screen
 * is already running and when one is launched from the returned intent.
 */
package com.pelsanor.logistics.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.broadReceiver.PushMessageReceiver;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

/** A push notification opened (the push service itself is a stand-in: the test delivers it). */
public class PushOpenedTest extends AppTestBase {
    /**
     * The Robolectric application is both the context given to the receiver and the place where
     * started activities are recorded, so open can read them back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        privacyAgreed();
    }

    /**
     * Returns the intent the receiver started, or null if it started none. Each call takes its
     * intent off the shadow's queue, so one call's result is never seen by the next.
     */
    private Intent open(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Each jumpType opens its screen for a logged-in user. */
    @Test
    public void jumpTypesOpenTheirScreens() {
        loginMerchant();
        // jumpType "0" with a waybill starts the tracking screen, passing that waybill and an int
        // "type" extra of 2.
        Intent track = open("{\"jumpType\":\"0\",\"waybill\":\"PL1000000104\"}");
        assertEquals(OrderTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("PL1000000104", track.getStringExtra("waybill"));
        assertEquals(2, track.getIntExtra("type", -1));

        // jumpType "4" starts the no-collection-time screen, and "5" starts an ACTION_VIEW intent
        // whose data is the given url.
        assertEquals(NoExpectedCollectionTimeActivity.class.getName(), open("{\"jumpType\":\"4\"}").getComponent().getClassName());

        Intent view = open("{\"jumpType\":\"5\",\"url\":\"https://pages.example/news\"}");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://pages.example/news", view.getDataString());

        // For jumpType "6", displayBar "0" tells WebViewAdActivity to hide its action bar, while
        // displayBar "1" with a title passes type 4 and that title.
        Intent plain = open("{\"jumpType\":\"6\",\"url\":\"https://pages.example/a\",\"displayBar\":\"0\"}");
        assertEquals(WebViewAdActivity.class.getName(), plain.getComponent().getClassName());
        assertTrue(plain.getBooleanExtra("isHideActionBar", false));
        Intent titled = open("{\"jumpType\":\"6\",\"url\":\"https://pages.example/b\",\"displayBar\":\"1\",\"title\":\"News\"}");
        assertEquals(4, titled.getIntExtra("type", 0));
        assertEquals("News", titled.getStringExtra("title"));

        // A jumpType with no screen of its own, such as "9", falls back to the main screen at
        // index 0, but "-1" starts nothing at all.
        Intent other = open("{\"jumpType\":\"9\"}");
        assertEquals(MainActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(0, other.getIntExtra("currentIndex", -1));
        assertNull(open("{\"jumpType\":\"-1\"}"));
    }

    /** "1" on the open main screen's orders: the transport orders tab. */
    @Test
    public void transportOrdersOnTheOpenMainScreen() {
        loginMerchant();
        // The main screen is started before the push arrives, and its orders tab is opened on page
        // 0 so that the later move to page 2 can be seen.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.mainOrderLl).performClick();
        settle();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.orderVp)).getCurrentItem());
        Intent intent = open("{\"jumpType\":\"1\"}");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The returned intent is never launched here; after settle, the already running screen is
        // expected to have selected its orders tab and moved the pager to index 2.
        settle();
        assertTrue(main.findViewById(R.id.mainOrderLl).isSelected());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.orderVp)).getCurrentItem());
    }

    /** "1" with no main screen: the one it creates still opens the transport orders. */
    @Test
    public void transportOrdersOnAFreshMainScreen() {
        loginMerchant();
        // No main screen exists yet, so the intent from open is what creates MainActivity, and its
        // extras alone must select the orders tab and page 2.
        MainActivity main = launch(MainActivity.class, open("{\"jumpType\":\"1\"}"));
        assertTrue(main.findViewById(R.id.mainOrderLl).isSelected());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.orderVp)).getCurrentItem());
        // The inner viewPager should sit on position 1, and the fragment there should show a
        // tracking line from the test data.
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        assertTrue(visibleTexts(((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView()).contains("Kerry Express : KEAB1234567890"));
    }

    /** Logged out, the order targets ask for login; malformed extras open nothing. */
    @Test
    public void loggedOutAndMalformedExtras() {
        // While logged out, jumpTypes "0", "1" and "4" each start LoginActivity in place of their
        // target.
        for (String type : new String[]{"0", "1", "4"}) {
            Intent login = open("{\"jumpType\":\"" + type + "\",\"waybill\":\"PL1000000104\"}");
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        }
        // Null extras, text that is not JSON, JSON with no jumpType, and type "6" with displayBar
        // "1" but no title each start nothing.
        assertNull(open(null));
        assertNull(open("not json"));
        assertNull(open("{\"waybill\":\"PL1000000104\"}"));
        assertNull(open("{\"jumpType\":\"6\",\"url\":\"https://pages.example/b\",\"displayBar\":\"1\"}"));
    }
}
