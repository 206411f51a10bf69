/*
 * Checks the received list on the orders tab. Deleting a delivered parcel there only marks it
 * hidden for one user in the store, and tapping a row opens its tracking page on the receiving
 * side, with type 1.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.event.ToOrderFragmentEvent;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The received orders list: delete a delivered parcel, open one in tracking. */
public class ReceivedOrdersTest extends OrderTestBase {

    @Test
    public void deleteDeliveredAndOpenTracking() {
        MainActivity main = openOrders();
        EventBus.getDefault().post(new ToOrderFragmentEvent(1));
        awaitRows(() -> receivedList(main), 2);

        tap(row(receivedList(main), "PL1000000202").findViewById(R.id.deleteOrderTv));
        // Deleting asks for confirmation first, and the list shrinks only after it is given.
        tap(dialogWith(R.id.determine_tv).findViewById(R.id.determine_tv));
        awaitRows(() -> receivedList(main), 1);
        synchronized (server.store()) {
            // The order stays in the store. Deletion adds the id of the user with phone +95
            // 9123456789 to hiddenFor.
            assertTrue(server.store().orders.stream().filter(o -> o.mailSn.equals("PL1000000202")).findFirst().orElseThrow()
                    .hiddenFor.contains(server.store().userByPhone("+95", "9123456789").id));
        }

        tap(row(receivedList(main), "PL1000000201"));
        Activity track = followNextStarted();
        assertTrue(track instanceof OrderTrackActivity);
        // Rows in the received list open tracking with type 1.
        assertEquals(1, track.getIntent().getIntExtra("type", -1));
        await(() -> visibleTexts(track.getWindow().getDecorView()), t -> t.toString().contains("Daw Hla"));
    }
}
