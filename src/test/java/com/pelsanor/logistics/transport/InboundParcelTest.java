/*
 * Covers a merchant announcing an inbound parcel: the first home button opens the add screen, the
 * saved parcel is read back from the test server's store, then found and edited on the waiting
 * page of the transport orders. A second test checks that the same button refuses to open the
 * screen during a token refresh or when the server has no transit warehouse, while the waiting
 * page's add icon opens it.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.HomeButtonVpFragment;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.ui.orderTrans.AddNewTrackingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InboundParcelTest extends TransportTestBase {

    @Test
    public void parcelAddedFromTheHomeButtonAndEditedFromTheWaitingTab() {
        MainActivity main = loginAsMerchant();
        // Switches the home screen to the international section, whose child fragment holds the
        // button grid.
        tap(main.findViewById(R.id.interRl));
        HomeInternationalFragment inter = find(main.getSupportFragmentManager(), HomeInternationalFragment.class);
        HomeButtonVpFragment buttons = find(inter.getChildFragmentManager(), HomeButtonVpFragment.class);
        tap(row(buttons.getView().findViewById(R.id.rv), 0));
        Activity add = followNextStarted();
        // warehouse preset, address code from its picker, courier recognised from the number, air with insurance
        tap(add.findViewById(R.id.addressCodeTv));
        // Confirming the picker without choosing takes its preselected code, B3M8W4 in the stored
        // parcel.
        tap(add.findViewById(R.id.confirmTv));
        ((EditText) add.findViewById(R.id.trackingNumberEt)).setText("SF100000000099");
        // The courier is recognised after the number changes, so the test settles before reading
        // the company label.
        settle();
        assertEquals("SF Express", ((TextView) add.findViewById(R.id.trackingCompanyTv)).getText().toString());
        tap(add.findViewById(R.id.airOutBgRl));
        tap(row(add.findViewById(R.id.insuredRv), 0));
        ((EditText) add.findViewById(R.id.notesEt)).setText("Phone case");
        tap(add.findViewById(R.id.saveTv));
        assertTrue(add.isFinishing());
        Store.Parcel p;
        synchronized (server.store()) {
            // The newest parcel is the last in the store's list; joining its fields in a fixed
            // order checks them all at once and shows the whole row on failure.
            p = server.store().parcels.get(server.store().parcels.size() - 1);
            assertEquals("SF100000000099|B3M8W4|RL01|1|1|500000|Phone case|3", String.join("|", p.threeOrderSn, p.addressCode,
                    p.storageCode, p.expressType, p.deliveryTimeType, p.insuredAmount, p.note, p.storageStatus));
        }

        // the transport orders tab opens on "waiting for the warehouse" with the new parcel; edit it there
        assertEquals(0, ((ViewPager) transportOrders(main).getView().findViewById(R.id.viewPager)).getCurrentItem());
        View waiting = page(main, 0);
        // The waiting page lists groups, and the first group row holds its own RecyclerView of
        // parcels.
        RecyclerView parcels = row(waiting.findViewById(R.id.orderTranRv), 0).findViewById(R.id.listRv);
        assertEquals("SF Express : SF100000000099", ((TextView) row(parcels, 0).findViewById(R.id.threeWaybillTv)).getText().toString());
        // by now only air delivery is offered, so the edited parcel stays on air
        synchronized (server.store()) {
            // Removing the first declare mode before the edit screen loads leaves air as the only
            // delivery offer, so the final check expects delivery type and insured amount
            // unchanged.
            server.store().seed.getAsJsonObject("appConfig").getAsJsonArray("declareModes").remove(0);
        }
        tap(row(parcels, 0).findViewById(R.id.editTv));
        Activity edit = followNextStarted();
        assertEquals("SF100000000099", ((EditText) edit.findViewById(R.id.trackingNumberEt)).getText().toString());
        ((EditText) edit.findViewById(R.id.notesEt)).setText("Two phone cases");
        tap(edit.findViewById(R.id.saveTv));
        assertTrue(edit.isFinishing());
        synchronized (server.store()) {
            // p is the object read before the edit, so this passes only when the server updates
            // the stored parcel in place.
            assertEquals("Two phone cases|1|500000", p.note + "|" + p.deliveryTimeType + "|" + p.insuredAmount);
        }
    }

    @Test
    public void transitWarehouseCheckGatesAddingAParcel() {
        MainActivity main = loginAsMerchant();
        tap(main.findViewById(R.id.interRl));
        HomeInternationalFragment inter = find(main.getSupportFragmentManager(), HomeInternationalFragment.class);
        View addParcel = row(find(inter.getChildFragmentManager(), HomeButtonVpFragment.class)
                .getView().findViewById(R.id.rv), 0);

        // while a token refresh runs: "try again later", nothing opens
        MyApplication.setIsRefreshToken(true);
        // With the refresh flag set the tap shows a toast and starts nothing; peek leaves the
        // started-activity queue untouched.
        tap(addParcel);
        assertTrue(ShadowToast.showedToast("Please try again later"));
        assertNull(shadowOf(main).peekNextStartedActivity());
        // Cleared so the following taps are not refused the same way.
        MyApplication.setIsRefreshToken(false);

        // from the waiting tab, with transit warehouses open, the add screen opens
        tap(main.findViewById(R.id.mainOrderLl));
        tap(page(main, 0).findViewById(R.id.addPackageIv));
        // getNextStartedActivity takes the intent off the queue, so the last peek sees only what
        // the final tap starts.
        assertEquals(AddNewTrackingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // no transit warehouse at all: the check says so and nothing opens
        synchronized (server.store()) {
            // asList is backed by the JSON array, so clearing it empties the seed's warehouse
            // list.
            server.store().seed.getAsJsonArray("warehouses").asList().clear();
        }
        // The add-parcel row belongs to the home tab, so that tab is shown again before it is
        // tapped.
        tap(main.findViewById(R.id.mainHomeLl));
        tap(addParcel);
        assertTrue(ShadowToast.showedToast("No transfer warehouse available"));
        assertNull(shadowOf(main).peekNextStartedActivity());
    }
}
