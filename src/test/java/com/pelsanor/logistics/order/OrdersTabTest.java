/*
 * Exercises the orders tab of the main screen and its pager pages. Tabs are switched by posting
 * ToOrderFragmentEvent on the default EventBus. The sent list is searched and filtered, and the
 * scan button's result leads either straight to a track page or, for another person's parcel, to a
 * check on the receiver's phone digits first. Lists are refilled from the server after each
 * change, so tests wait for row counts before reading rows back as text.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.event.OrderFragmentRefreshCountEvent;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.OrderFragment;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The orders tab: sub-tabs, search, filters, scan with quick query. */
public class OrdersTabTest extends OrderTestBase {

    @Test
    public void tabsShowCountsAndListsAndEventSelectsReceived() {
        MainActivity main = openOrders();
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // The receiving tab's label carries the count of received orders, here "Receiving 2".
        assertTrue(texts.toString(), texts.contains("Receiving 2"));
        assertTrue(texts.toString(), rowTexts(sentList(main)).get(0).contains("PL1000000101"));

        // Selects the received page by event rather than by tapping a tab.
        EventBus.getDefault().post(new ToOrderFragmentEvent(1));
        settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.orderVp)).getCurrentItem());
        awaitRows(() -> receivedList(main), 2);
        assertTrue(rowTexts(receivedList(main)).toString(), rowTexts(receivedList(main)).get(0).contains("PL1000000201"));

        // the transport tab has its own filter: no order states, a time range
        EventBus.getDefault().post(new ToOrderFragmentEvent(3));
        settle();
        // The event value is not the page index: posting 3 selects page 2, the transport page.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.orderVp)).getCurrentItem());
        tap(main.findViewById(R.id.orderFilterLl));
        // The filter dialog is found by its time list, which the transport page's filter shows.
        View dialog = dialogWith(R.id.timeRv).getWindow().getDecorView();
        // The transport filter has no order states, so the status list is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.statusRv).getVisibility());
        ((RecyclerView) dialog.findViewById(R.id.timeRv)).getChildAt(0).performClick(); // "Last week"
        tap(dialog.findViewById(R.id.resultTv));
        // The badge counts the active filters, so picking one time range shows "1".
        assertEquals("1", text(main.findViewById(R.id.filterCountTv)));
    }

    @Test
    public void searchByWaybillAndStatusFilterGoToTheServer() {
        MainActivity main = openOrders();
        EditText input = main.findViewById(R.id.mInputEt);
        // The search is expected to run once focus leaves the field, so the text is set between a
        // focus request and a clear.
        input.requestFocus();
        input.setText("PL1000000105");
        input.clearFocus();
        awaitRows(() -> sentList(main), 1);
        assertTrue(rowTexts(sentList(main)).get(0).contains("PL1000000105"));

        main.findViewById(R.id.deleteInputIv).performClick();
        // Clearing the search brings back all eight sent orders.
        awaitRows(() -> sentList(main), 8);
        // a count asked for while the token is being refreshed fails; the next count still goes out
        settle();
        // The flag is set only for the moment the count event is posted. That request is expected
        // to fail, and the rest of the test checks that later requests still go out.
        MyApplication.setIsRefreshToken(true);
        EventBus.getDefault().post(new OrderFragmentRefreshCountEvent());
        MyApplication.setIsRefreshToken(false);

        tap(main.findViewById(R.id.orderFilterLl));
        View dialog = dialogWith(R.id.statusRv).getWindow().getDecorView();
        RecyclerView status = dialog.findViewById(R.id.statusRv);
        status.getChildAt(3).performClick(); // "Completed"
        tap(dialog.findViewById(R.id.resultTv));
        // Two orders match the "Completed" state, and each remaining row must say so.
        awaitRows(() -> sentList(main), 2);
        for (String row : rowTexts(sentList(main))) assertTrue(row, row.contains("Completed"));
        assertEquals("1", text(main.findViewById(R.id.filterCountTv)));
        // After the filter, the sent tab's label is refreshed to "Sent ... 2".
        assertTrue(visibleTexts(main.getWindow().getDecorView()).toString(),
                visibleTexts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(" 2") && t.startsWith("Sent")));
    }

    /** Taps scan (camera allowed earlier) and lets the scan screen return the waybill it read. */
    private static void scan(MainActivity main, String waybill) {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(main.findViewById(R.id.scanItIv));
        // The scan screen is started for a result, so it is read from the activity's own queue of
        // such starts.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The same start also sits in the application's queue. Removing it here means a later peek
        // there sees only starts made after the scan.
        shadowOf(main.getApplication()).getNextStartedActivity(); // the same start, as the application saw it
        // The scan screen's result carries the waybill under the key "orderSn".
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("orderSn", waybill));
    }

    @Test
    public void scannedWaybillOpensItsTrackPage() {
        MainActivity main = openOrders();
        scan(main, "PL1000000104");
        // Waits until the scan result has led to a new start before following it.
        await(() -> shadowOf(main.getApplication()).peekNextStartedActivity(), i -> i != null);
        Activity track = followNextStarted();
        assertTrue(String.valueOf(track), track instanceof OrderTrackActivity);
        await(() -> visibleTexts(track.getWindow().getDecorView()), t -> t.toString().contains("PL1000000104"));
    }

    @Test
    public void someoneElsesWaybillNeedsThePhoneCheck() {
        // Daw Hla scans a parcel U Aung sent to Ma Thida (phone 9451112233)
        MainActivity main = openOrders("9987654321");
        scan(main, "PL1000000101");
        await(() -> dialogWith(R.id.verificationCodeVci), d -> d != null);
        EditText code = dialogWith(R.id.verificationCodeVci).findViewById(R.id.verificationCodeVci);
        // "1111" does not match the last four digits of the receiver's phone, so a toast is shown
        // and the dialog stays open.
        code.setText("1111");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()), t -> t.toString().contains("do not match"));
        assertTrue(dialogWith(R.id.verificationCodeVci) != null);
        // The receiver's phone is 9451112233, and its last four digits, "2233", pass the check and
        // open tracking.
        code.setText("2233");
        await(() -> shadowOf(main.getApplication()).peekNextStartedActivity(), i -> i != null);
        Activity track = followNextStarted();
        assertTrue(String.valueOf(track), track instanceof OrderTrackActivity);
        await(() -> visibleTexts(track.getWindow().getDecorView()), t -> t.toString().contains("Ma Thida"));
    }
}
