/*
 * Drives the home tab of the main screen against the stub backend, checking which screen each tap
 * opens and what it is handed. A test first edits the server's data under its store's lock, before
 * the app starts, so that its first loads see the changes, then starts the app logged in or out
 * through HomeTestBase. Each tap, next and back sequence opens the started screen from the app's
 * queue, checks its class, and finishes it again, so the main screen is at the front before the
 * next tap.
 */
package com.pelsanor.logistics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.databinding.ActivityMainBinding;
import com.pelsanor.logistics.databinding.FragmentHomeBinding;
import com.pelsanor.logistics.databinding.FragmentHomeInternationalBinding;
import com.pelsanor.logistics.databinding.FragmentHomeSendBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.BranchFragment;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.app.SettlementFragment;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.home.PrintListActivity;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.notice.NoticeActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.orderTrans.AddNewTrackingActivity;
import com.pelsanor.logistics.ui.send.BatchSendActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.ui.setting.AddressBookActivity;
import com.pelsanor.logistics.ui.setting.SettingActivity;
import com.pelsanor.logistics.ui.transport.AddressBookTranActivity;
import com.pelsanor.logistics.view.dialog.NoticeAdDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTabTest extends HomeTestBase {

    @Test
    public void homeShowsBannerAnnouncementNoticesAndRecentOrders() {
        // The backend answers the app from its own threads, so the test changes its data while
        // holding the store's lock.
        synchronized (server.store()) {
            for (JsonElement banner : server.store().seed.getAsJsonArray("banners")) {
                // Every banner gets the same link, so whichever page the pager shows first,
                // tapping it must hand on this URL.
                banner.getAsJsonObject().addProperty("linkUrl", "https://example.com/promo");
            }
        }
        MainActivity main = mainLoggedIn(MERCHANT);
        // the home announcement pops up over the main screen
        Dialog notice = null;
        // Keeps the last announcement dialog still showing; other dialogs may also have been
        // shown, so the latest dialog alone is not used.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof NoticeAdDialog && d.isShowing()) notice = d;
        assertNotNull(notice);
        assertTrue(visibleTexts(notice.getWindow().getDecorView()).contains("Welcome"));
        // Closed so that the following taps reach the main screen underneath.
        notice.dismiss();

        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeBinding hb = binding(home);
        assertEquals(View.VISIBLE, hb.redIv.getVisibility()); // the merchant has unread notices

        // banner -> its web page
        RecyclerView pages = first(hb.banner, RecyclerView.class);
        // The banner's pages are added to its inner RecyclerView later, so the test waits until
        // there is at least one to tap.
        waitFor(() -> pages.getChildCount() > 0);
        tap(pages.getChildAt(0));
        Activity web = next(WebViewAdActivity.class);
        assertEquals("https://example.com/promo", web.getIntent().getStringExtra("url"));
        back();

        // recent orders of the send panel -> the order's track
        View root = main.getWindow().getDecorView();
        // tapItem climbs from the matching text to its row in the list and taps the row, waiting
        // for the list to load if needed.
        tapItem(root, "Waybill number: PL1000000101");
        assertEquals("PL1000000101", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
        back();
        // a reload that finds no orders left on the server empties the recent orders
        synchronized (server.store()) {
            server.store().orders.clear();
        }
        // The refresh event makes the home tab reload its data; settle lets that request finish
        // before the check.
        EventBus.getDefault().post(new HomeFragmentRefreshEvent());
        settle();
        // The row's text being gone shows that an empty answer clears the list rather than keeping
        // the old rows.
        assertFalse(visibleTexts(root).contains("Waybill number: PL1000000101"));

        // search, scan, bell and gear
        tap(hb.searchTv);
        next(SearchWaybillActivity.class);
        back();
        tap(hb.scanIv);
        next(ScanActivity.class);
        back();
        tap(hb.noticeIv);
        next(NoticeActivity.class);
        back();
        tap(hb.settingIv);
        next(SettingActivity.class);
        back();

        // logged in, the international sub-tab is there
        tap(hb.interRl);
        // fragment throws if no such child exists, so finding it at all shows the logged-in home
        // added the international panel.
        HomeInternationalFragment inter = fragment(home.getChildFragmentManager(), HomeInternationalFragment.class);
        assertTrue(inter.isVisible());
        // Switching sub-tabs hides the send panel but keeps it in the child fragment manager.
        assertTrue(fragment(home.getChildFragmentManager(), HomeSendFragment.class).isHidden());
    }

    @Test
    public void serverConfiguredButtonsOpenTheirScreens() {
        synchronized (server.store()) {
            // An extra function button that needs no login and links to a web page; it shows in
            // the button pager under its nameUs label.
            JsonObject help = new JsonObject();
            help.addProperty("type", "20");
            help.addProperty("nameUs", "Help");
            help.addProperty("webUrl", "https://example.com/help");
            help.addProperty("isLogin", "0");
            server.store().seed.getAsJsonObject("appConfig").getAsJsonArray("homeFunctionAreaUris").add(help);
        }
        MainActivity main = mainLoggedIn(MERCHANT);
        // Closes the announcement that pops up after the login.
        ShadowDialog.getLatestDialog().dismiss();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeSendBinding send = binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class));

        tapButton(send.buttonVp, "Send");
        next(SendExpressDeliveryActivity.class);
        back();
        tapButton(send.buttonVp, "Batch send");
        next(BatchSendActivity.class);
        back();
        tapButton(send.buttonVp, "Track");
        next(SearchWaybillActivity.class);
        back();
        tapButton(send.buttonVp, "Addresses");
        next(AddressBookActivity.class);
        back();
        tapButton(send.buttonVp, "Print");
        next(PrintListActivity.class);
        back();
        tapButton(send.buttonVp, "Notices");
        next(NoticeActivity.class);
        back();
        tapButton(send.buttonVp, "Help");
        // The button's configured webUrl reaches the web screen as its url extra.
        assertEquals("https://example.com/help", next(WebViewAdActivity.class).getIntent().getStringExtra("url"));
        back();

        // "All parcels", "Bills" and "Outlets" switch the main screen's tab
        View homeTab = ((ActivityMainBinding) binding(main)).mainHomeLl;
        // Switching tabs hides the home fragment and its buttons, which tapButton can then no
        // longer find, so each switch below is followed by a tap on the home tab.
        tapButton(send.buttonVp, "All parcels");
        assertShownTab(main, OrderFragment.class);
        tap(homeTab);
        tapButton(send.buttonVp, "Bills");
        assertShownTab(main, SettlementFragment.class);
        tap(homeTab);
        tapButton(send.buttonVp, "Outlets");
        assertShownTab(main, BranchFragment.class);

        // the international sub-tab's buttons
        tap(homeTab);
        // The international panel is created on this tap, so its binding is taken only afterwards.
        tap(((FragmentHomeBinding) binding(home)).interRl);
        FragmentHomeInternationalBinding inter = binding(fragment(home.getChildFragmentManager(), HomeInternationalFragment.class));
        tapButton(inter.buttonVp, "Add parcel");
        next(AddNewTrackingActivity.class);
        back();
        tapButton(inter.buttonVp, "Transfer addresses");
        // The transfer addresses button opens the address book with type 2.
        assertEquals(2, next(AddressBookTranActivity.class).getIntent().getIntExtra("type", 0));
        back();
    }

    @Test
    public void loggedOutTheButtonsThatNeedALoginOpenLogin() {
        MainActivity main = mainLoggedOut();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeBinding hb = binding(home);
        FragmentHomeSendBinding send = binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class));
        // Logged out, the home tab adds no international panel at all.
        for (Fragment f : home.getChildFragmentManager().getFragments()) assertFalse(f instanceof HomeInternationalFragment);

        tapButton(send.buttonVp, "Send");
        next(LoginActivity.class);
        back();
        tapButton(send.buttonVp, "Track"); // configured as needing no login
        next(SearchWaybillActivity.class);
        back();
        // The bell needs a login, so logged out it opens the login screen instead of the notices.
        tap(hb.noticeIv);
        next(LoginActivity.class);
        back();
        // Logged out, the international sub-tab opens the login screen too.
        tap(hb.interRl);
        next(LoginActivity.class);
        back();
    }

    /**
     * The main screen shows a tab by hiding the others, so the wanted tab must be shown and the
     * home tab hidden.
     */
    private static void assertShownTab(MainActivity main, Class<? extends Fragment> tab) {
        Fragment f = fragment(main.getSupportFragmentManager(), tab);
        assertFalse(tab.getSimpleName() + " hidden", f.isHidden());
        assertTrue(fragment(main.getSupportFragmentManager(), HomeFragment.class).isHidden());
    }
}
