/*
 * Checks the international home section for a merchant: the warehouse address shown, switching to
 * manual transfer mode saved on the server, copying the address with its share dialog, and picking
 * the Bangkok warehouse whose waiting count leads into the transport orders. The second test posts
 * the event-bus refresh events directly and checks which warehouse name is shown afterwards.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.bean.event.HomeFragmentRefreshEvent;
import com.pelsanor.logistics.bean.event.HomeInterRefreshTranEvent;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.ui.orderTrans.OrderTransportFragment;
import com.pelsanor.logistics.view.dialog.CopyAndShareDialog;
import com.pelsanor.logistics.view.dialog.TransModelChangeDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InternationalHomeTest extends TransportTestBase {

    @Test
    public void internationalHomeShowsAddressChangesModeSharesAndOpensTransportOrders() {
        MainActivity main = loginAsMerchant();
        tap(main.findViewById(R.id.interRl));
        View home = find(main.getSupportFragmentManager(), HomeInternationalFragment.class).getView();
        // Joined into one string so a failed check prints everything the section shows.
        String shown = String.join(" | ", visibleTexts(home));
        assertTrue(shown, shown.contains("Pelsanor Ruili B3M8W4") && shown.contains("Shipping address code: B3M8W4"));

        // manual mode: stored on the server, the change dialog confirms it
        tap(home.findViewById(R.id.manualTv));
        synchronized (server.store()) {
            // The mode change is read back from the user record in the server store, under its
            // lock.
            assertEquals("1", server.store().userByPhone("+95", "9123456789").transferModel);
        }
        assertTrue(latestDialog() instanceof TransModelChangeDialog && latestDialog().isShowing());
        tap(latestDialog().findViewById(R.id.okTv));

        // copy: the warehouse address goes to the clipboard and the share sheet lists the server's channels
        tap(home.findViewById(R.id.copyTv));
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text begins with the warehouse name line and continues on the next line, so
        // more than the name is copied.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Pelsanor Ruili B3M8W4\n13800000001"));
        assertTrue(latestDialog() instanceof CopyAndShareDialog && latestDialog().isShowing());
        RecyclerView channels = latestDialog().findViewById(R.id.channelRv);
        // The share dialog lists the three channels the server supplies.
        assertEquals(3, channels.getAdapter().getItemCount());
        latestDialog().dismiss();

        // Bangkok warehouse: one parcel waits there, so manual mode offers the way to the transport orders
        tap(row(home.findViewById(R.id.secStepRv), 1));
        assertEquals("1", ((android.widget.TextView) home.findViewById(R.id.tranCountTv)).getText().toString());
        tap(home.findViewById(R.id.tranHomeRl));
        OrderTransportFragment orders = find(main.getSupportFragmentManager(), OrderTransportFragment.class);
        assertTrue(orders.isVisible());
        ViewPager pages = orders.getView().findViewById(R.id.viewPager);
        // Tapping the count opens the transport orders on page 1, not the waiting page 0;
        // instantiateItem returns the adapter's fragment for page 1 so its texts can be read.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(visibleTexts(((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView()).contains("Kerry Express : KEAB1234567890"));
    }

    @Test
    public void afterAReloadTheAddressRefreshKeepsTheFirstWarehouseShown() {
        MainActivity main = loginAsMerchant();
        tap(main.findViewById(R.id.interRl));
        View home = find(main.getSupportFragmentManager(), HomeInternationalFragment.class).getView();
        tap(row(home.findViewById(R.id.secStepRv), 1));
        assertEquals("Pelsanor Bangkok B3M8W4", text(home.findViewById(R.id.nameTv)));

        // pulling the home screen down reloads the warehouses: the first one is shown again
        EventBus.getDefault().post(new HomeFragmentRefreshEvent());
        settle();
        assertEquals("Pelsanor Ruili B3M8W4", text(home.findViewById(R.id.nameTv)));
        // a saved transfer address refreshes the warehouse that is shown
        EventBus.getDefault().post(new HomeInterRefreshTranEvent(2));
        settle();
        assertEquals("Pelsanor Ruili B3M8W4", text(home.findViewById(R.id.nameTv)));
    }
}
