/*
 * Checks that giving a waybill a collection time, starting from the list of waybills without one,
 * ends on the change result screen. The test ticks the waybill, confirms the time picker, and
 * expects the result title to count one change. It then checks the order in the store and follows
 * the result screen's link to that waybill's tracking page.
 */
package com.pelsanor.logistics.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.ActivityChangeSuccessBinding;
import com.pelsanor.logistics.databinding.ActivityNoExpectedCollectionTimeBinding;
import com.pelsanor.logistics.home.HomeTestBase;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.send.ChangeSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChangeSuccessTest extends HomeTestBase {

    @Test
    public void aCollectionTimeChangeEndsOnTheResultScreen() {
        mainLoggedIn(MERCHANT);
        NoExpectedCollectionTimeActivity list = open(NoExpectedCollectionTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoExpectedCollectionTimeActivity.class));
        ActivityNoExpectedCollectionTimeBinding lb = binding(list);
        // Waits until the list has loaded the waybill before ticking the first row.
        waitForText(lb.rv, "Waybill number: PL1000000102");
        tap(lb.rv.getChildAt(0).findViewById(R.id.checkIv));
        tap(lb.changeTimeTv);
        tap(pickerConfirm(list));

        ChangeSuccessActivity done = next(ChangeSuccessActivity.class);
        ActivityChangeSuccessBinding db = binding(done);
        // The title is the format string filled with the count "1".
        assertEquals(str(R.string.modified_result_success_count_s, "1"), db.titleTv.getText().toString());
        synchronized (server.store()) {
            Store.Order o = server.store().order("PL1000000102");
            assertEquals("1", o.planToPlaceAnOrder);
            // 86400000 ms is one day, so the stored appointment, kept in milliseconds like
            // currentTimeMillis, must be later than this moment yesterday.
            assertTrue(o.appointmentAt > System.currentTimeMillis() - 86400000L);
        }
        tap(db.lookOrderTv);
        // The tracking screen is opened with the changed waybill in its waybill extra.
        assertEquals("PL1000000102", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
    }
}
