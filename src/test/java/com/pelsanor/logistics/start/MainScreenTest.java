/*
 * Checks a returning start and the main screen, with setup that stores privacy consent and the
 * guide flag so the splash goes straight to MainActivity. Tests switch the four tabs through the
 * tab bar, through home buttons found by their text and through the currentIndex extra, follow a
 * deep link to a waybill track, walk the main guide overlay, check version and notice dialogs
 * against edits to the server seed, and time the ad page countdown. The helpers below do the
 * checking: assertShown for tab state, dialog for showing dialogs, clickText for clicks by label.
 */
package com.pelsanor.logistics.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.BranchFragment;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.app.SettlementFragment;
import com.pelsanor.logistics.ui.common.FiringAdActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.view.dialog.NoticeAdDialog;
import com.pelsanor.logistics.view.dialog.VersionDialog;
import com.pelsanor.logistics.view.dialog.VersionForceUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The returning start, the main screen, the ad page. */
public class MainScreenTest extends AppTestBase {

    @Before
    public void returningUser() {
        MyApplication.isShowMainGuide = false;
        MyApplication.language = "EN";
        privacyAgreed();
        // With this flag and the consent above, the launcher start skips the privacy and guide
        // screens, which startFromLauncher's cast to MainActivity relies on.
        CoreManager.setShowGuide(true);
    }

    /**
     * The cast fails the test if the splash opens anything other than the main screen.
     */
    private MainActivity startFromLauncher() {
        launch(SplashActivity.class, FirstRunTest.launcher());
        idleFor(300);
        return (MainActivity) followNextStarted();
    }

    /** Agreement and guide stored: the splash goes straight to the main screen; the four tabs switch. */
    @Test
    public void returningStartOpensMainAndTabsSwitch() {
        loginMerchant();
        MainActivity main = startFromLauncher();
        assertEquals(View.GONE, main.findViewById(R.id.allGuideLl).getVisibility());
        assertShown(main, HomeFragment.class, R.id.mainHomeLl);
        main.findViewById(R.id.mainWalletLl).performClick();
        assertShown(main, SettlementFragment.class, R.id.mainWalletLl);
        main.findViewById(R.id.mainOrderLl).performClick();
        assertShown(main, OrderFragment.class, R.id.mainOrderLl);
        main.findViewById(R.id.mainBranchLl).performClick();
        assertShown(main, BranchFragment.class, R.id.mainBranchLl);
        main.findViewById(R.id.mainHomeLl).performClick();
        assertShown(main, HomeFragment.class, R.id.mainHomeLl);
    }

    /** A deep link with mailSn and a stored user opens the main screen with that waybill's track. */
    @Test
    public void deepLinkOpensTheWaybillTrack() {
        loginMerchant();
        // The link's mailSn value must reach the track screen as its waybill extra, and that
        // screen opens after the main screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("pelsanor://open?mailSn=PL1000000104"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        launch(SplashActivity.class, link);
        assertTrue(followNextStarted() instanceof MainActivity);
        Activity track = followNextStarted();
        assertTrue(track instanceof OrderTrackActivity);
        assertEquals("PL1000000104", track.getIntent().getStringExtra("waybill"));
        // toString joins the texts into one string, so the number also matches when it sits inside
        // a longer label.
        assertTrue(visibleTexts(track.getWindow().getDecorView()).toString().contains("PL1000000104"));
    }

    /** The home buttons Bills / Outlets / All parcels post the events that switch the main tabs. */
    @Test
    public void homeButtonEventsSwitchTabs() {
        loginMerchant();
        MainActivity main = startFromLauncher();
        clickText(main, "Bills");
        assertShown(main, SettlementFragment.class, R.id.mainWalletLl);
        clickText(main, "Outlets");
        assertShown(main, BranchFragment.class, R.id.mainBranchLl);
        main.findViewById(R.id.mainHomeLl).performClick();
        clickText(main, "All parcels");
        assertShown(main, OrderFragment.class, R.id.mainOrderLl);
    }

    /** The currentIndex extra picks the tab; the guide overlay walks its (business) steps and closes. */
    @Test
    public void currentIndexAndMainGuide() {
        loginMerchant();
        MyApplication.isShowMainGuide = true;
        // Index 2 opens the Order tab instead of the default Home tab.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("currentIndex", 2));
        assertShown(main, OrderFragment.class, R.id.mainOrderLl);
        assertEquals(View.VISIBLE, main.findViewById(R.id.guideOneRl).getVisibility());
        main.findViewById(R.id.nextOneTv).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.guideTwoRl).getVisibility());
        main.findViewById(R.id.nextTwoTv).performClick();
        // With the merchant login the third and fourth steps are the Vip views.
        assertEquals(View.VISIBLE, main.findViewById(R.id.guideThreeVipRl).getVisibility());
        main.findViewById(R.id.nextThreeVipTv).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.guideFourVipRl).getVisibility());
        main.findViewById(R.id.iSeeVipTv).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.allGuideLl).getVisibility());
        // Finishing the overlay also clears the static flag, so it does not come back on the next
        // start.
        assertFalse(MyApplication.isShowMainGuide);
    }

    /** The server's version and home notice: no prompt for an older version, optional update once a day, forced update always, the notice dialog. */
    @Test
    public void versionAndNoticeDialogs() {
        launch(MainActivity.class, new Intent());
        assertEquals(null, dialog(VersionDialog.class));
        JsonObject version;
        // The seed is edited while holding the store's monitor, the same lock every read or change
        // of server data in these tests takes.
        synchronized (server.store()) {
            version = server.store().seed.getAsJsonObject("appConfig").getAsJsonObject("version");
            // Keeping the version object lets the later forceUpdate edit change the same seed
            // entry.
            version.addProperty("appVersion", "9.9.9");
            version.addProperty("forceUpdate", false);
        }
        MainActivity main = startFromLauncher();
        assertNotNull(dialog(VersionDialog.class));
        NoticeAdDialog notice = dialog(NoticeAdDialog.class);
        assertTrue(visibleTexts(notice.getWindow().getDecorView()).contains("Welcome"));

        // getShownDialogs keeps dialogs from earlier activities, so the record is cleared before
        // the next launch is judged.
        ShadowDialog.reset();
        launch(MainActivity.class, new Intent());
        // A second launch right after shows no optional prompt, the once-a-day limit the test
        // names; the forced update below ignores it.
        assertEquals(null, dialog(VersionDialog.class));

        synchronized (server.store()) {
            version.addProperty("forceUpdate", true);
        }
        launch(MainActivity.class, new Intent());
        assertNotNull(dialog(VersionForceUpdateDialog.class));
    }

    /** The ad page counts down from 5, then opens the main screen; skip opens it at once. */
    @Test
    public void firingAdCountsDownThenMain() {
        FiringAdActivity ad = launch(FiringAdActivity.class, new Intent());
        TextView next = ad.findViewById(R.id.nextTv);
        assertEquals("Skip 5", next.getText().toString());
        // Worked count: the label starts at Skip 5 and after 2000 of idle time reads Skip 3, one
        // step per 1000; the further 4000 takes it past zero and the page finishes into the main
        // screen.
        idleFor(2000);
        assertEquals("Skip 3", next.getText().toString());
        idleFor(4000);
        assertTrue(ad.isFinishing());
        assertTrue(followNextStarted() instanceof MainActivity);

        FiringAdActivity skipped = launch(FiringAdActivity.class, new Intent());
        skipped.findViewById(R.id.nextTv).performClick();
        assertTrue(skipped.isFinishing());
        assertTrue(followNextStarted() instanceof MainActivity);
    }

    /**
     * Only fragments of these classes count as tabs; assertShown ignores any other fragment in the
     * manager.
     */
    private static final List<Class<?>> TABS = List.of(HomeFragment.class, SettlementFragment.class,
            OrderFragment.class, BranchFragment.class);

    /**
     * Idles first so a pending tab switch is applied, then requires exactly four tab fragments
     * with only the given type visible, and the given tab button selected. For OrderFragment, the
     * Order fragment must be shown and Home, Settlement and Branch hidden; a failure message names
     * the class.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type, int tabId) {
        idle();
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!TABS.contains(f.getClass())) continue;
            tabs++;
            assertEquals(f.getClass().getSimpleName(), type.isInstance(f), !f.isHidden());
        }
        assertEquals(4, tabs);
        assertTrue(main.findViewById(tabId).isSelected());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return (T) d;
        }
        return null;
    }

    /**
     * Climbs from the first view with that exact text to the nearest ancestor with a click
     * listener, since a label can sit inside a clickable row; the climb stops at the root if none
     * has one. Idling afterwards lets the click's work run before the caller checks.
     */
    private static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /**
     * Depth-first in child order, returning the first exact match and ignoring visibility;
     * contentEquals compares the text whatever CharSequence type holds it.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
