/*
 * Walks the five pages of the merchant's transport orders tab and checks each against what the
 * server holds: the counts in the tab titles, deleting a waiting parcel, the in-warehouse groups,
 * the packing shipment, the to-receive price and its exchange-rate tip, and the completed
 * shipment. Each page is reached through page(), which taps the tab row when another page is
 * current.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.orderTrans.OrderTransportFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class TransportOrdersTest extends TransportTestBase {

    @Test
    public void eachStateListsTheServersParcelsAndShipmentsWithTheirActions() {
        MainActivity main = loginAsMerchant();
        OrderTransportFragment orders = transportOrders(main);
        RecyclerView tabs = orders.getView().findViewById(R.id.topRv);
        // Each title is its tab row's visible texts joined by a space, so a state name and its
        // count read as one string.
        assertEquals(List.of("Pending storage 1", "In warehouse 2", "Packing 1", "To be signed for 1", "Completed 1"),
                List.of(tabText(tabs, 0), tabText(tabs, 1), tabText(tabs, 2), tabText(tabs, 3), tabText(tabs, 4)));

        // waiting for the warehouse: the recorded parcel, deleted after the confirmation
        View waiting = page(main, 0);
        View parcel = row(row(waiting.findViewById(R.id.orderTranRv), 0).findViewById(R.id.listRv), 0);
        assertEquals("SF Express : SF100000000001", ((TextView) parcel.findViewById(R.id.threeWaybillTv)).getText().toString());
        // The delete asks for confirmation first; determine_tv confirms it.
        tap(parcel.findViewById(R.id.deleteTv));
        tap(latestDialog().findViewById(R.id.determine_tv));
        synchronized (server.store()) {
            assertTrue(server.store().parcels.stream().noneMatch(p -> p.threeOrderSn.equals("SF100000000001")));
        }

        // in the warehouse: parcels grouped by address code and warehouse
        RecyclerView groups = page(main, 1).findViewById(R.id.orderTranRv);
        // Row 0 is the group with the Kerry parcel; row 1 is address code A7K2Q9 with its two
        // parcels.
        assertTrue(visibleTexts(row(groups, 0)).contains("Kerry Express : KEAB1234567890"));
        assertTrue(visibleTexts(row(groups, 1)).containsAll(List.of("Address code: A7K2Q9 (2)", "SF Express : SF100000000002")));

        // packing: the packed shipment with its parcel count
        assertTrue(visibleTexts(page(main, 2)).contains("2 parcels"));

        // to receive: price in the warehouse currency and kyat, the exchange rate on its tip
        View shipment = row(page(main, 3).findViewById(R.id.orderTranRv), 0);
        assertEquals("Pending payment: ¥41.38 / 12,000MMK", ((TextView) shipment.findViewById(R.id.accountTv)).getText().toString());
        tap(shipment.findViewById(R.id.tipsIv));
        PopupWindow rate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(rate.isShowing());
        // The tip's text ends with a trailing space.
        assertEquals("¥ 1 CNY= K 290 MMK ", ((TextView) rate.getContentView().findViewById(R.id.rateTv)).getText().toString());
        // The tip hides by itself: 3.1 s of clock is past the time it stays up.
        idleFor(3100);
        assertTrue(!rate.isShowing());

        // completed: the signed-for shipment
        assertTrue(visibleTexts(page(main, 4)).contains("SF Express : SF100000000007"));
    }

    private static String tabText(RecyclerView tabs, int i) {
        // Joins a tab row's texts with one space; for example "Pending storage" and "1" give
        // "Pending storage 1".
        return String.join(" ", visibleTexts(row(tabs, i)));
    }
}
