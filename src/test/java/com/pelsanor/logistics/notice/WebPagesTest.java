/*
 * Tests WebViewAdActivity's URL building for each page type, its JavaScript bridge, and
 * WebActivity's agreement pages. Pages are launched directly. url reads the last URL loaded by the
 * first WebView in the window, title reads the action-bar title, and bridge fetches the object
 * registered as the JavaScript interface "android", so the tests call bridge methods just as the
 * page would. Started screens are read one at a time from the application shadow, and each read
 * takes that intent off the queue. The @Before step sets login, COD success and language (English)
 * back to known values in MyApplication and CoreManager, because the tests change these static
 * values.
 */
package com.pelsanor.logistics.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.WebActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.utils.AndroidInterface;
import com.pelsanor.logistics.view.dialog.ContactUsThreeDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** WebViewAdActivity's page types and JS bridge, WebActivity. */
public class WebPagesTest extends AppTestBase {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        privacyAgreed();
        MyApplication.isLogin = false;
        MyApplication.codSuccess = false;
        MyApplication.language = "EN";
        CoreManager.setLanguage("EN");
    }

    /** Banner (type 1) appends the token, COD (2) builds its page from the user, 3 shows a titled URL, a bare URL hides the bar. */
    @Test
    public void pageTypesLoadTheirUrls() {
        loginMerchant();
        WebViewAdActivity banner = open(new Intent(app, WebViewAdActivity.class).putExtra("type", 1)
                .putExtra("url", "https://pages.example/promo?id=7").putExtra("title", "Promo"));
        // Type 1 appends "&token=" plus the current token to a URL that already has a query
        // string.
        assertEquals("https://pages.example/promo?id=7&token=" + CoreManager.getToken(), url(banner));
        assertEquals("Promo", title(banner));

        // Type 2 builds the COD URL from the token, the user id and the language, with English
        // sent as "us". Only the prefix is checked, because the value of appVersionReal comes
        // after it.
        WebViewAdActivity cod = open(new Intent(app, WebViewAdActivity.class).putExtra("type", 2));
        assertTrue(url(cod).startsWith("https://mobile.logistics-app.example/cod?token=" + CoreManager.getToken()
                + "&language=us&userId=" + CoreManager.getUserId() + "&appVersion=v1.0&appVersionReal="));
        assertEquals("Activate COD", title(cod));

        WebViewAdActivity titled = open(new Intent(app, WebViewAdActivity.class).putExtra("type", 3)
                .putExtra("url", "https://pages.example/faq").putExtra("title", "FAQ"));
        assertEquals("https://pages.example/faq", url(titled));
        assertEquals("FAQ", title(titled));

        // Called with only a URL, showWebViewAdActivity opens a page whose action bar is gone.
        WebViewAdActivity.showWebViewAdActivity(app, "https://pages.example/plain");
        WebViewAdActivity plain = (WebViewAdActivity) followNextStarted();
        assertEquals("https://pages.example/plain", url(plain));
        assertEquals(View.GONE, plain.findViewById(R.id.includeActionBar).getVisibility());
    }

    /** goAppPage "1" send, "2" search, "3" outlets tab, "4" COD page, others nothing; logged out each asks for login. */
    @Test
    public void goAppPageCodes() {
        // Before any login, goAppPage("1") starts LoginActivity.
        AndroidInterface js = bridge(open(titledPage()));
        js.goAppPage("1");
        assertEquals(LoginActivity.class.getName(), started());

        loginMerchant();
        // A main screen is running so that code "3" has a screen to switch, and isLogin is set to
        // true because the reset left it false.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        MyApplication.isLogin = true;
        WebViewAdActivity page = open(titledPage());
        js = bridge(page);
        js.goAppPage("1");
        assertEquals(SendExpressDeliveryActivity.class.getName(), started());
        js.goAppPage("2");
        assertEquals(SearchWaybillActivity.class.getName(), started());
        // Code "4" starts WebViewAdActivity again with type 6.
        js.goAppPage("4");
        Intent cod = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewAdActivity.class.getName(), cod.getComponent().getClassName());
        assertEquals(6, cod.getIntExtra("type", 0));
        // An unknown code starts nothing.
        js.goAppPage("9");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Code "3" selects the main screen's outlets tab (mainBranchLl) and finishes the web page.
        js.goAppPage("3");
        idle();
        assertTrue(main.findViewById(R.id.mainBranchLl).isSelected());
        assertTrue(page.isFinishing());
    }

    /** placeOrder(json) opens the send screen filled with the page's cities and weight. */
    @Test
    public void placeOrderFillsTheSendScreen() {
        loginMerchant();
        MyApplication.isLogin = true;
        // Each city and region pair becomes a "region,city" address on the send screen, and weight
        // "3" is shown as "3kg"; the send screen is started with type 5.
        bridge(open(titledPage())).placeOrder("{\"fromCityName\":\"Yangon\",\"fromRegionName\":\"Kamayut\",\"fromCityId\":\"110000\","
                + "\"fromRegionId\":\"110100\",\"toCityName\":\"Mandalay\",\"toRegionName\":\"Chanayethazan\",\"toCityId\":\"120000\","
                + "\"toRegionId\":\"120100\",\"weight\":\"3\",\"chargeableWeight\":\"2\",\"deliveryTimeType\":\"0\"}");
        Activity send = followNextStarted();
        assertTrue(send instanceof SendExpressDeliveryActivity);
        assertEquals(5, send.getIntent().getIntExtra("type", 0));
        assertEquals("Kamayut,Yangon", ((TextView) send.findViewById(R.id.sendDetailsAddressTv)).getText().toString());
        assertEquals("Chanayethazan,Mandalay", ((TextView) send.findViewById(R.id.receiveDetailsAddressTv)).getText().toString());
        assertEquals("3kg", ((TextView) send.findViewById(R.id.goodsClassTv)).getText().toString());
    }

    /** submitSuccess reloads the user and back then leads to the main screen; popVC, callPhone, contactUs, trackEvent, goBack. */
    @Test
    public void bridgeCalls() {
        loginMerchant();
        // The merchant is renamed in the server store under its lock. When submitSuccess reloads
        // the user, CoreManager should then hold the new name.
        synchronized (server.store()) {
            for (Store.User u : server.store().users) if (u.phone.equals("9123456789")) u.username = "U Aung COD";
        }
        WebViewAdActivity page = open(new Intent(app, WebViewAdActivity.class).putExtra("type", 6));
        AndroidInterface js = bridge(page);
        js.submitSuccess();
        settle();
        assertTrue(MyApplication.codSuccess);
        assertEquals("U Aung COD", CoreManager.getUserInfo().getUsername());
        // With codSuccess set, going back starts MainActivity at index 0 with
        // FLAG_ACTIVITY_CLEAR_TOP.
        page.onBackPressedSupport();
        assertMain(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // codSuccess is cleared so that the main-screen intent checked next comes from popVC
        // alone.
        MyApplication.codSuccess = false;

        js.popVC();
        assertMain(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Trace: "+95 09123456789" loses its space and the 0 after the country code, and the "+"
        // is percent-encoded, giving "tel:%2B959123456789".
        js.callPhone("+95 09123456789");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B959123456789", dial.getData().toString());
        js.contactUs();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ContactUsThreeDialog);
        // trackEvent is only required not to throw; goBack should then finish the page.
        js.trackEvent("{\"event_id\":\"faq_click\",\"faq_name\":\"Prices\"}");
        js.goBack();
        idle();
        assertTrue(page.isFinishing());
    }

    /** WebActivity: 1 the terms of service, 2 the privacy policy. */
    @Test
    public void webActivityShowsAgreements() {
        // Type 1 loads the terms page with language=us, while type 2 below loads the privacy
        // policy with no language parameter.
        WebActivity terms = launch(WebActivity.class, new Intent(app, WebActivity.class).putExtra("type", 1));
        assertEquals("Terms of service and use agreement", title(terms));
        assertEquals("https://mobile.logistics-app.example/termsAndConditions?language=us", url(terms));
        WebActivity.showWebActivity(terms, 2);
        WebActivity privacy = (WebActivity) followNextStarted();
        assertEquals("Privacy policy", title(privacy));
        assertEquals("https://mobile.logistics-app.example/privacyPolicy", url(privacy));
    }

    /**
     * A type 3 page with a URL and a title, used wherever a test needs a live bridge.
     */
    private Intent titledPage() {
        return new Intent(app, WebViewAdActivity.class).putExtra("type", 3)
                .putExtra("url", "https://pages.example/guide").putExtra("title", "Guide");
    }

    private static WebViewAdActivity open(Intent intent) {
        return launch(WebViewAdActivity.class, intent);
    }

    /**
     * Takes the next started intent off the queue, so it fails with a NullPointerException if
     * nothing was started.
     */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Besides the target and index 0, this checks that the FLAG_ACTIVITY_CLEAR_TOP bit is set.
     */
    private static void assertMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("currentIndex", -1));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.action_bar_title_tv)).getText().toString();
    }

    /**
     * Looks up the bridge on the first WebView found under the decor view, by the name it was
     * registered under.
     */
    private static AndroidInterface bridge(Activity a) {
        return (AndroidInterface) shadowOf(first(a.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("android");
    }

    private static String url(Activity a) {
        return shadowOf(first(a.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }
}
