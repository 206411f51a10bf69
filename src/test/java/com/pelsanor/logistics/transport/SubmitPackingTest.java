/*
 * Tests packing parcels from the in-warehouse page into one shipment: choosing a group, the submit
 * screen's estimate with and without insurance, the price breakdown dialog, the order the server
 * creates, and the jump to the packing tab. The second test checks that the submit bar shows only
 * while something is chosen, and that neither the bar nor
 * SubmitPackingActivity.showSubmitPackingActivity starts a screen without parcels. warehousePage
 * goes through page() on each call, and page() taps the tab again when another page is current.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.orderTrans.SubmitPackingActivity;
import com.pelsanor.logistics.ui.send.SendSuccessActivity;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class SubmitPackingTest extends TransportTestBase {

    @Test
    public void chosenParcelsArePackedIntoOneShipmentOnTheServer() {
        MainActivity main = loginAsMerchant();
        RecyclerView groups = warehousePage(main).findViewById(R.id.orderTranRv);
        // Row 1 is the A7K2Q9 group of two parcels (row 0 holds the Kerry parcel), so choosing it
        // picks both.
        tap(row(groups, 1).findViewById(R.id.chooseIv));
        tap(warehousePage(main).findViewById(R.id.submitPackRl));
        Activity submit = followNextStarted();
        List<String> shown = visibleTexts(submit.getWindow().getDecorView());
        // The visible texts are the assert's message, so a failure shows what the screen held.
        assertTrue(shown.toString(), shown.containsAll(List.of("U Aung +959123456789", "2 pcs, chargeable weight 2.5 kg", "Recipient pays", "MMK 24,000")));

        // a preset insurance adds to the estimate; the custom amount row drops the preset, and its dialog
        // closed unconfirmed leaves the estimate without insurance
        TextView estimate = submit.findViewById(R.id.estimatedCostTv);
        tap(row(submit.findViewById(R.id.insuredRv), 0));
        // The first preset insurance raises the estimate from 24,000 to 34,000, which adds 10,000.
        assertEquals("MMK 34,000", estimate.getText().toString());
        tap(submit.findViewById(R.id.customInsuranceMoneyLl));
        // The custom insurance dialog is closed without confirming; settle lets the estimate
        // update before it is read.
        latestDialog().dismiss();
        settle();
        assertEquals("MMK 24,000", estimate.getText().toString());

        // the cost dialog breaks the server's price down
        tap(submit.findViewById(R.id.detailTv));
        assertTrue(latestDialog() instanceof PrePriceDetailsDialog);
        assertTrue(visibleTexts(latestDialog().getWindow().getDecorView()).containsAll(List.of("Basic freight", "24,000 Ks")));
        // its charging rules are the transfer fee guide
        tap(latestDialog().findViewById(R.id.chargingRulesTv));
        // The charging rules open a web screen, and its url extra must point at the transfer fee
        // page.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url").contains("feeDetailsTransport?"));
        latestDialog().dismiss();

        tap(submit.findViewById(R.id.submitOrderTv));
        Activity done = followNextStarted();
        assertTrue(done instanceof SendSuccessActivity);
        synchronized (server.store()) {
            Store.Order o = server.store().orders.get(server.store().orders.size() - 1);
            // The new order is the last one in the store: status 21, the chosen address code and
            // warehouse, and both chosen parcels in their order.
            assertEquals("21|A7K2Q9|RL01|[SF100000000002, YT1000000000003]", o.orderStatus + "|" + o.addressCode + "|" + o.storageCode + "|" + o.threeOrderSns);
            // Every parcel in the new shipment gets storageStatus 1.
            assertTrue(server.store().parcels.stream().filter(p -> o.threeOrderSns.contains(p.threeOrderSn)).allMatch(p -> p.storageStatus.equals("1")));
        }
        // "view packing" leads to the packing tab, which now holds two shipments
        tap(done.findViewById(R.id.seePackingTv));
        assertEquals(2, ((ViewPager) transportOrders(main).getView().findViewById(R.id.viewPager)).getCurrentItem());
        // The adapter counts one row more than the shipments, so subtracting 1 leaves the earlier
        // shipment plus the new one, 2.
        assertEquals(2, ((RecyclerView) page(main, 2).findViewById(R.id.orderTranRv)).getAdapter().getItemCount() - 1);
    }

    @Test
    public void packingNeedsChosenParcels() {
        MainActivity main = loginAsMerchant();
        View page = warehousePage(main);
        View submitBar = page.findViewById(R.id.bottomViewLl);
        assertEquals(View.GONE, submitBar.getVisibility());
        View choose = row(page.findViewById(R.id.orderTranRv), 0).findViewById(R.id.chooseIv);
        tap(choose);
        assertEquals(View.VISIBLE, submitBar.getVisibility());
        assertEquals("1", ((TextView) page.findViewById(R.id.submitCountTv)).getText().toString());
        // Tapping the same choose icon again clears the choice and hides the bar once more.
        tap(row(page.findViewById(R.id.orderTranRv), 0).findViewById(R.id.chooseIv));
        assertEquals(View.GONE, submitBar.getVisibility());
        tap(page.findViewById(R.id.submitPackRl));
        // With nothing chosen, the submit tap starts no activity.
        assertNull(shadowOf(main).peekNextStartedActivity());

        // the packing screen itself opens only with parcels
        SubmitPackingActivity.showSubmitPackingActivity(main, "A7K2Q9", "RL01", List.of());
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    private View warehousePage(MainActivity main) {
        return page(main, 1);
    }
}
