/*
 * Walks the batch send flow from the merchant's home screen through to the created orders. Pasted
 * recipient lines are parsed into addresses; an incomplete address is either completed or deleted.
 * One package description is then applied to every recipient, the prices are shown, and submitting
 * adds the orders to the fake server store. Each screen is obtained with next(...) and filled
 * through its view binding. Its result is handed back with returnResult to the screen below it, so
 * the calls must follow the order in which the app stacks its screens.
 */
package com.pelsanor.logistics.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.ActivityAddressRecognitionResultBinding;
import com.pelsanor.logistics.databinding.ActivityBatchAddressRecognitionBinding;
import com.pelsanor.logistics.databinding.ActivityBatchSendBinding;
import com.pelsanor.logistics.databinding.ActivityContactBinding;
import com.pelsanor.logistics.databinding.ActivityItemInfoBinding;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.databinding.FragmentHomeSendBinding;
import com.pelsanor.logistics.home.HomeTestBase;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.send.AddressRecognitionResultActivity;
import com.pelsanor.logistics.ui.send.BatchAddressRecognitionActivity;
import com.pelsanor.logistics.ui.send.BatchSendActivity;
import com.pelsanor.logistics.ui.send.ContactActivity;
import com.pelsanor.logistics.ui.send.ItemInfoActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.ui.send.SendSuccessBatchActivity;
import com.pelsanor.logistics.view.dialog.BatchPriceDetailsDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BatchSendTest extends HomeTestBase {

    @Test
    public void batchSendToPastedAddresses() {
        MainActivity main = mainLoggedIn(MERCHANT);
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        tapButton(((FragmentHomeSendBinding) binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class))).buttonVp, "Batch send");
        BatchSendActivity batch = next(BatchSendActivity.class);
        ActivityBatchSendBinding bb = binding(batch);
        // Order count before submitting, so that the three new orders can be read from the end of
        // the store's list.
        int orders = orderCount();

        // three lines pasted; the third has no name the parser can tell from the address
        tap(bb.batchAddressIdentifyLl);
        BatchAddressRecognitionActivity paste = next(BatchAddressRecognitionActivity.class);
        ActivityBatchAddressRecognitionBinding pb = binding(paste);
        pb.addressEt.setText("Ko Min, 09791234567, No. 3, 35th Street, Chanmyathazi, Mandalay\n"
                + "Ma Aye, 09450001111, 12 Bo Aung Kyaw Street, Bahan, Yangon\n"
                + "U Tun, 09420002222, Zabuthiri");
        tap(pb.recognitionTv);
        AddressRecognitionResultActivity result = next(AddressRecognitionResultActivity.class);
        ActivityAddressRecognitionResultBinding rb = binding(result);
        // Three pasted lines give three entries, including the one whose address is incomplete.
        assertEquals(3, rb.rv.getAdapter().getItemCount());
        assertFalse(rb.confirmTv.isEnabled()); // one address still to complete
        // Opens the third entry to fill in its name and address.
        tap(rb.rv.getChildAt(2).findViewById(R.id.parentLl));
        ContactActivity contact = next(ContactActivity.class);
        ActivityContactBinding cb = binding(contact);
        cb.nameEt.setText("U Tun");
        cb.addressEt.setText("Block 4, Yaza Htarni Road");
        tap(cb.addAddressTv);
        // Hands the contact screen's result back to the result screen, which then enables confirm.
        returnResult(result, contact);
        assertTrue(rb.confirmTv.isEnabled());
        tap(rb.confirmTv);
        // Confirming ends the paste flow and returns the three recipients to the batch screen.
        returnResult(batch, paste);
        assertEquals(3, bb.rv.getAdapter().getItemCount());
        assertFalse(bb.submitOrderTv.isEnabled()); // no package information yet

        // the same package information for every recipient
        tap(bb.infoConfirmIv);
        // With the shared-information switch on, entering package data for the first row is enough
        // to enable submit for the whole batch.
        tap(bb.rv.getChildAt(0).findViewById(R.id.packageEnterLl));
        SendExpressDeliveryActivity info = next(SendExpressDeliveryActivity.class);
        ActivitySendExpressDeliveryBinding ib = binding(info);
        tap(ib.includeCenter.goodsInfoLl);
        ItemInfoActivity item = next(ItemInfoActivity.class);
        // Waits until the Documents item type has loaded in the list before tapping it.
        tap(waitForText(((ActivityItemInfoBinding) binding(item)).includeItemType.articleRv, "Documents"));
        tap(((ActivityItemInfoBinding) binding(item)).determineTv);
        returnResult(info, item);
        tap(ib.saveTv);
        // Passes the package screen's result back to the batch screen, which then enables submit.
        returnResult(batch, info);
        assertTrue(bb.submitOrderTv.isEnabled());

        // every recipient priced; the dialog lists them
        tap(bb.detailTv);
        BatchPriceDetailsDialog prices = (BatchPriceDetailsDialog) latestDialog();
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains("Ko Min") && texts.contains("Ma Aye") && texts.contains("U Tun"));
        // The price dialog also shows the batch screen's estimated total.
        assertTrue(texts.contains(bb.estimatedCostTv.getText().toString()));
        prices.dismiss();

        tap(bb.submitOrderTv);
        SendSuccessBatchActivity success = next(SendSuccessBatchActivity.class);
        synchronized (server.store()) {
            // Exactly three orders are added, in pasted order. Each has goods name Documents and
            // the logged-in merchant's name as sender.
            assertEquals(orders + 3, server.store().orders.size());
            List<String> names = new ArrayList<>();
            for (Store.Order o : server.store().orders.subList(orders, orders + 3)) {
                names.add(o.receiverName);
                assertEquals("Documents", o.goodsName);
                assertEquals("U Aung", o.senderName);
            }
            assertEquals(List.of("Ko Min", "Ma Aye", "U Tun"), names);
            // The third order carries the detail address typed on the contact screen rather than
            // the parsed text.
            assertEquals("Block 4, Yaza Htarni Road", server.store().orders.get(orders + 2).receiverDetailAddress);
        }
        // The success screen receives one record per order created.
        assertEquals(3, success.getIntent().getParcelableArrayListExtra("orderRecordBeans").size());
    }

    @Test
    public void deletingTheAddressStillToCompleteLetsTheOthersBeConfirmed() {
        MainActivity main = mainLoggedIn(MERCHANT);
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        tapButton(((FragmentHomeSendBinding) binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class))).buttonVp, "Batch send");
        BatchSendActivity batch = next(BatchSendActivity.class);
        tap(((ActivityBatchSendBinding) binding(batch)).batchAddressIdentifyLl);
        BatchAddressRecognitionActivity paste = next(BatchAddressRecognitionActivity.class);
        ((ActivityBatchAddressRecognitionBinding) binding(paste)).addressEt.setText(
                "Ko Min, 09791234567, No. 3, 35th Street, Chanmyathazi, Mandalay\n"
                + "U Tun, 09420002222, Zabuthiri");
        tap(((ActivityBatchAddressRecognitionBinding) binding(paste)).recognitionTv);
        AddressRecognitionResultActivity result = next(AddressRecognitionResultActivity.class);
        ActivityAddressRecognitionResultBinding rb = binding(result);
        // Only the second pasted line lacks a usable address.
        assertFalse(rb.confirmTv.isEnabled()); // U Tun's address still to complete
        // Deleting that entry leaves one complete address, which enables confirm.
        tap(rb.rv.getChildAt(1).findViewById(R.id.deleteLl));
        assertEquals(1, rb.rv.getAdapter().getItemCount());
        assertTrue(rb.confirmTv.isEnabled());
        tap(rb.confirmTv);
        returnResult(batch, paste);
        // Only the remaining recipient reaches the batch screen.
        assertEquals(1, ((ActivityBatchSendBinding) binding(batch)).rv.getAdapter().getItemCount());
    }

    /**
     * Read under the store's lock, like every other store access in these tests.
     */
    private int orderCount() {
        synchronized (server.store()) {
            return server.store().orders.size();
        }
    }
}
