/*
 * Covers the per-order actions of the sent list on the orders tab: cancelling with a reason, a
 * cancel the server refuses, edit, print and share, and the cash-on-delivery amount. It also
 * checks the status line for each seeded order state and paging to the end of the list. Most tests
 * find a row by its waybill and tap one of its buttons. Lookups in the shared store go through
 * order(), which searches while holding the store's lock.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.CancelQuestionActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The sent orders list and its per-order actions. */
public class SentOrdersTest extends OrderTestBase {

    /**
     * Returns the live order object held by the store, so setting its fields changes what the
     * server answers. It throws if the waybill is not present.
     */
    private Store.Order order(String mailSn) {
        synchronized (server.store()) {
            return server.store().orders.stream().filter(o -> o.mailSn.equals(mailSn)).findFirst().orElseThrow();
        }
    }

    /** Opens the cancel screen from the list row and submits the first reason of the first group. */
    private Activity cancelFromList(MainActivity main, String mailSn) {
        tap(row(sentList(main), mailSn).findViewById(R.id.cancelOrderTv));
        Activity cancel = followNextStarted();
        assertTrue(cancel instanceof CancelQuestionActivity);
        RecyclerView groups = cancel.findViewById(R.id.rv);
        await(() -> groups.getChildCount(), n -> (int) n == 2);
        // The first group is opened and its first reason chosen; that reason's text, "Changed my
        // mind", is later found as the note on the order's last event.
        groups.getChildAt(0).findViewById(R.id.topLl).performClick();
        idleFor(50);
        RecyclerView reasons = groups.getChildAt(0).findViewById(R.id.rv);
        reasons.getChildAt(0).performClick();
        tap(cancel.findViewById(R.id.confirmTv));
        return cancel;
    }

    @Test
    public void cancelWithReasonIsStoredAndTheListShowsItCancelled() {
        MainActivity main = openOrders();
        Activity cancel = cancelFromList(main, "PL1000000101");
        // The cancel screen finishes itself only when the server accepts the cancel.
        await(() -> cancel.isFinishing(), f -> (boolean) f);
        assertEquals("0", order("PL1000000101").orderStatus);
        await(() -> String.join("|", visibleTexts(row(sentList(main), "PL1000000101"))), t -> t.toString().contains("Cancelled"));
        assertTrue(order("PL1000000101").events.get(order("PL1000000101").events.size() - 1).note.equals("Changed my mind"));
    }

    @Test
    public void cancelRefusedByTheServerKeepsTheOrder() {
        MainActivity main = openOrders();
        // the courier collects the parcel while the list is open
        synchronized (server.store()) {
            // Status "4" marks the parcel as collected, which the server then treats as too late
            // to cancel.
            order("PL1000000101").orderStatus = "4";
        }
        Activity cancel = cancelFromList(main, "PL1000000101");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()), t -> t.toString().contains("can no longer be cancelled"));
        assertEquals("4", order("PL1000000101").orderStatus);
        // When the cancel is refused, the screen stays open and the order keeps its status.
        assertTrue(!cancel.isFinishing());
    }

    @Test
    public void editPrintAndShareFromTheRow() {
        MainActivity main = openOrders();
        View row = row(sentList(main), "PL1000000101");
        tap(row.findViewById(R.id.editOrderTv));
        await(() -> shadowOf(main.getApplication()).peekNextStartedActivity(), i -> i != null);
        Intent edit = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(SendExpressDeliveryActivity.class.getName(), edit.getComponent().getClassName());
        // From the list row, edit passes type 1; the track page's edit passes type 2.
        assertEquals(1, edit.getIntExtra("type", -1));
        assertEquals("PL1000000101", edit.<OrderDetailsBean>getParcelableExtra("bean").getMailSn());

        tap(row.findViewById(R.id.printOrderTv));
        // No wait is needed here because the print screen is started directly by the tap.
        Intent print = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(PrinterActivity.class.getName(), print.getComponent().getClassName());

        tap(row.findViewById(R.id.shareOrderTv));
        await(() -> dialogWith(R.id.channelRv), d -> d != null);
        RecyclerView channels = dialogWith(R.id.channelRv).findViewById(R.id.channelRv);
        await(() -> visibleTexts(channels), t -> t.toString().contains("Copy link"));
        // The first channel copies a link that carries the waybill as its mailSn parameter.
        channels.getChildAt(0).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("mailSn=PL1000000101"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void printIsOfferedOnlyOnOrdersStillToBeSent() {
        MainActivity main = openOrders();
        RecyclerView list = sentList(main);
        // scrolling down the list reuses the rows of the orders to be sent (PL1000000101, PL1000000102)
        for (int step = 0; step < 20; step++) {
            list.scrollBy(0, 200);
            idleFor(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Rows without a waybill view, such as a footer, are skipped.
                if (row.findViewById(R.id.waybillTv) == null) continue;
                String texts = String.join("|", visibleTexts(row));
                if (!texts.contains("PL1000000101") && !texts.contains("PL1000000102")) {
                    // Every row of any other order must hide print, so a recycled row must not
                    // keep the button shown from an earlier order.
                    assertEquals(texts, View.GONE, row.findViewById(R.id.printOrderTv).getVisibility());
                }
            }
        }
    }

    @Test
    public void codAmountChangeIsStoredOnlyBeforeCollection() {
        makeCodOrder("PL1000000101", "30000");
        MainActivity main = openOrders();
        tap(row(sentList(main), "PL1000000103").findViewById(R.id.editMmkTv));
        // PL1000000103 is already in transit, so its amount cannot be changed and only a toast
        // appears.
        assertEquals("The COD amount cannot be changed in this order status", ShadowToast.getTextOfLatestToast());

        tap(row(sentList(main), "PL1000000101").findViewById(R.id.editMmkTv));
        // The tap on the in-transit row only shows the toast again, so the dialog that opens
        // belongs to PL1000000101.
        tap(row(sentList(main), "PL1000000103").findViewById(R.id.editMmkTv));
        await(() -> dialogWith(R.id.amountEt), d -> d != null);
        View dialog = dialogWith(R.id.amountEt).getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.amountEt)).setText("50000");
        // For 50000 the fee shown is the fixed 500 Ks of the range that amount falls in.
        assertEquals("Fee: 500 Ks", text(dialog.findViewById(R.id.inputServiceFeeTv))); // the range's fixed fee
        tap(dialog.findViewById(R.id.confirmTv));
        await(() -> order("PL1000000101").collectionFreightAmount, a -> a.toString().startsWith("50000"));
        await(() -> String.join("|", visibleTexts(row(sentList(main), "PL1000000101"))), t -> t.toString().contains("50,000"));
    }

    @Test
    public void statusTextPerOrderState() {
        MainActivity main = openOrders();
        awaitRows(() -> sentList(main), 8);
        // Joining a row's texts with "|" makes "label|" match the status label as a whole text
        // rather than part of a longer one.
        assertTrue(rowText(main, "PL1000000101").contains("To be sent|"));
        assertTrue(rowText(main, "PL1000000101").contains("To be sent: Order placed"));
        assertTrue(rowText(main, "PL1000000102").contains("Advance order|"));
        assertTrue(rowText(main, "PL1000000103").contains("In transit|"));
        assertTrue(rowText(main, "PL1000000103").contains("Collected:"));
        assertTrue(rowText(main, "PL1000000105").contains("To be received|"));
        assertTrue(rowText(main, "PL1000000106").contains("Completed|"));
        assertTrue(rowText(main, "PL1000000108").contains("Cancelled|"));
    }

    private static String rowText(MainActivity main, String mailSn) {
        return String.join("|", visibleTexts(row(sentList(main), mailSn)));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        synchronized (server.store()) {
            Gson gson = new Gson();
            // PL1000000107 is copied five times. The Gson round trip gives deep copies that share
            // no lists with the original.
            Store.Order seed = server.store().orders.stream().filter(o -> o.mailSn.equals("PL1000000107")).findFirst().orElseThrow();
            for (int i = 1; i <= 5; i++) {
                Store.Order copy = gson.fromJson(gson.toJson(seed), Store.Order.class);
                // The copies get waybills PL1900000001 to PL1900000005 and order numbers 99001 to
                // 99005.
                copy.mailSn = "PL190000000" + i;
                copy.orderSn = "9900" + i;
                server.store().orders.add(copy);
            }
        }
        MainActivity main = openOrders();
        RecyclerView list = sentList(main);
        // page 1 holds 10 orders; scrolling to its end loads page 2 with the last 3, then paging ends
        await(() -> list.getAdapter().getItemCount(), n -> (int) n == 14);
        // Position 13 is the last index of the 14 items, so the list's end is shown and the footer
        // reads "No more data" next to the last copied order.
        list.scrollToPosition(13);
        await(() -> visibleTexts(list), t -> t.toString().contains("No more data") && t.toString().contains("PL1900000005"));
    }
}
