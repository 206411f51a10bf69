package com.pelsanor.logistics.order;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.OrderTransportItemFragment;
import com.pelsanor.logistics.ui.transport.TransportOrderDetailsActivity;

import org.junit.Test;

/** Current screens that nothing opens: each runs from its own starter. */
public class OrphanScreensTest extends OrderTestBase {

    @Test
    public void transportItemListAndItsDetails() {
        MainActivity main = login();
        OrderTransportItemFragment list = OrderTransportItemFragment.newInstance(0);
        // shown the way the orders tab's pager shows its pages
        list.setUserVisibleHint(true);
        main.getSupportFragmentManager().beginTransaction().add(R.id.mainFl, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.orderItemRv);
        await(() -> visibleTexts(rows).toString(), t -> t.toString().contains("SF100000000001"));

        tap(row(rows, "SF100000000001"));
        Activity details = followNextStarted();
        assertTrue(details instanceof TransportOrderDetailsActivity);
        await(() -> visibleTexts(details.getWindow().getDecorView()).toString(), t -> t.toString().contains("A7K2Q9"));
        View status = details.findViewById(R.id.advanceOrderTV);
        assertTrue(text(status), text(status).length() > 0);

        // opened without a transfer id there is nothing to load, but the screen still opens
        Activity empty = launch(TransportOrderDetailsActivity.class, new Intent(main, TransportOrderDetailsActivity.class));
        assertFalse(empty.isFinishing());
    }
}
