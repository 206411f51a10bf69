/*
 * Tests the screen for orders placed without a pickup time, reached from the sent-orders list.
 * threeOrdersWithoutTime adds two clones of a seed order to the server store. openFromSentList
 * waits until the list's counter reads 3 and taps through to the screen. One test sets a single
 * time for all three orders; the other cancels two and opens the edit screen for the last one.
 * Server state is read and changed only while holding the store's lock, and the checks expect
 * status "1" after a time is set and status "0", with a last event note, after a cancel.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.CancelQuestionActivity;
import com.pelsanor.logistics.ui.order.NoExpectedCollectionTimeActivity;
import com.pelsanor.logistics.ui.send.ChangeSuccessActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Orders placed without a pickup time: set one for several at once, cancel several, edit one. */
public class NoCollectionTimeTest extends OrderTestBase {

    /** Two more orders like the seed's PL1000000102, so three wait for a pickup time. */
    private void threeOrdersWithoutTime() {
        synchronized (server.store()) {
            // A round trip through Gson JSON gives a deep copy, so changing the copy's fields
            // leaves the seed order as it was.
            Gson gson = new Gson();
            Store.Order seed = server.store().order("PL1000000102");
            for (int i = 1; i <= 2; i++) {
                Store.Order copy = gson.fromJson(gson.toJson(seed), Store.Order.class);
                // Trace: i=1 gives PL1800000001, order 98001, created one minute ago; i=2 gives
                // PL1800000002, order 98002, created two minutes ago.
                copy.mailSn = "PL180000000" + i;
                copy.orderSn = "9800" + i;
                copy.createdAt = System.currentTimeMillis() - i * 60000L;
                server.store().orders.add(copy);
            }
        }
    }

    /** From the sent list's "no pickup time" bar, as the app opens the screen. */
    private Activity openFromSentList() {
        MainActivity main = openOrders();
        // The bar is tapped only once its counter reads "3", the seed order plus two copies.
        await(() -> text(page(main, com.pelsanor.logistics.ui.order.OrderSendItemFragment.class).getView()
                .findViewById(R.id.waitCollectCountTv)), t -> t.equals("3"));
        tap(page(main, com.pelsanor.logistics.ui.order.OrderSendItemFragment.class).getView().findViewById(R.id.waitScheduleLl));
        Activity screen = followNextStarted();
        assertTrue(screen instanceof NoExpectedCollectionTimeActivity);
        awaitRows(() -> screen.findViewById(R.id.rv), 3);
        return screen;
    }

    /** The last shown view with the id (a picker added over the screen comes after the screen's own views). */
    private static View lastShown(View v, int id) {
        // Walks the tree depth-first and overwrites the match each time, so the last shown view
        // with the id, in child order, wins; the result is null when no such view is shown.
        View found = v.getId() == id && v.isShown() ? v : null;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = lastShown(g.getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }

    @Test
    public void pickupTimeForSeveralOrdersAtOnce() {
        threeOrdersWithoutTime();
        Activity screen = openFromSentList();
        tap(screen.findViewById(R.id.selectAllIv));
        // Non-digits are stripped so that only the selected count is compared.
        assertEquals("3", text(screen.findViewById(R.id.selectCountTv)).replaceAll("\\D", ""));
        tap(screen.findViewById(R.id.changeTimeTv));
        await(() -> lastShown(screen.getWindow().getDecorView(), R.id.optionspicker), v -> v != null);
        // confirmTv is found with the same last-shown search, so the picker's button is chosen
        // over any earlier view with that id.
        tap(lastShown(screen.getWindow().getDecorView(), R.id.confirmTv));
        // a slot that has already begun moves to the next one; the app then explains that first
        await(() -> dialogWith(R.id.okTV) != null || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, b -> (boolean) b);
        // If the explanation dialog appeared, tapping okTV lets the change go on; otherwise the
        // success screen has already been started.
        Dialog moved = dialogWith(R.id.okTV);
        if (moved != null) tap(moved.findViewById(R.id.okTV));
        Intent done = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChangeSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(3, done.getIntExtra("successCount", -1));
        synchronized (server.store()) {
            for (String sn : new String[]{"PL1000000102", "PL1800000001", "PL1800000002"}) {
                Store.Order o = server.store().order(sn);
                // The waybill number is the assertion message, so a failure names the order.
                assertEquals(sn, "1", o.orderStatus);
                assertTrue(sn, o.appointmentAt > 0);
            }
        }
        // Once each order has a time, none of them stays on this screen.
        awaitRows(() -> screen.findViewById(R.id.rv), 0);
    }

    @Test
    public void cancelTwoThenEditTheLast() {
        threeOrdersWithoutTime();
        Activity screen = openFromSentList();
        RecyclerView rows = screen.findViewById(R.id.rv);
        // The first two rows are ticked through their checkIv, with a short idle after each click.
        rows.getChildAt(0).findViewById(R.id.checkIv).performClick();
        idleFor(50);
        rows.getChildAt(1).findViewById(R.id.checkIv).performClick();
        idleFor(50);
        tap(screen.findViewById(R.id.cancelTv));
        Activity cancel = followNextStarted();
        assertTrue(cancel instanceof CancelQuestionActivity);
        RecyclerView groups = cancel.findViewById(R.id.rv);
        // The cancel screen shows two groups of reasons; the first is expanded through topLl, and
        // the second reason inside it is picked.
        await(() -> groups.getChildCount(), n -> (int) n == 2);
        groups.getChildAt(0).findViewById(R.id.topLl).performClick();
        idleFor(50);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rv)).getChildAt(1).performClick();
        tap(cancel.findViewById(R.id.confirmTv));
        // One row remains. The store must hold exactly two orders with status "0" whose last event
        // note is "Ordered by mistake".
        awaitRows(() -> screen.findViewById(R.id.rv), 1);
        synchronized (server.store()) {
            assertEquals(2, server.store().orders.stream().filter(o -> o.orderStatus.equals("0") && o.events.size() > 0
                    && "Ordered by mistake".equals(o.events.get(o.events.size() - 1).note)).count());
        }

        View last = rows.getChildAt(0);
        // The regex keeps only the "PL" plus digits part of the row's waybill text.
        String mailSn = text(last.findViewById(R.id.waybillTv)).replaceAll(".*(PL\\d+).*", "$1");
        tap(last.findViewById(R.id.editOrderTv));
        // Editing starts SendExpressDeliveryActivity with type 4 and passes the row's order as the
        // "bean" extra.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity(), i -> i != null);
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendExpressDeliveryActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(4, edit.getIntExtra("type", -1));
        assertEquals(mailSn, edit.<OrderDetailsBean>getParcelableExtra("bean").getMailSn());
    }
}
