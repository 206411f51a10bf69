/*
 * Drives a merchant's parcel screens against the server's store: the details of a waiting parcel,
 * editing and then deleting it, and the parcel list of a shipment to receive. Every store check
 * holds the store's lock, as waybillOf does. The delete has to follow the edit, since both act on
 * parcel SF100000000001 and it is gone afterwards.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;

import org.junit.Test;

import java.util.List;

public class ParcelDetailsTest extends TransportTestBase {

    @Test
    public void parcelDetailsEditTheRecordedParcelAndShipmentListsItsParcels() {
        MainActivity main = loginAsMerchant();
        View waiting = page(main, 0);
        // The waiting page nests lists: row 0 of orderTranRv holds its own listRv, and row 0 of
        // that is the recorded parcel that opens the details.
        tap(row(row(waiting.findViewById(R.id.orderTranRv), 0).findViewById(R.id.listRv), 0));
        Activity details = followNextStarted();
        assertTrue(visibleTexts(details.getWindow().getDecorView()).containsAll(List.of("Shipped, on its way to the transfer warehouse",
                "SF Express : SF100000000001", "Shipping to Myanmar: Land shipping", "Remark: Phone cases")));

        // a parcel not yet at the warehouse can be edited from its details; they reload from the server
        tap(details.findViewById(R.id.editTv));
        Activity edit = followNextStarted();
        // The edit screen is filled from the parcel shown, so the tracking number is already there
        // before the note is changed.
        assertEquals("SF100000000001", ((EditText) edit.findViewById(R.id.trackingNumberEt)).getText().toString());
        ((EditText) edit.findViewById(R.id.notesEt)).setText("Phone cases, blue");
        tap(edit.findViewById(R.id.saveTv));
        assertTrue(edit.isFinishing());
        // The open details screen shows the new remark without being started again.
        assertEquals("Remark: Phone cases, blue", ((TextView) details.findViewById(R.id.remarkTv)).getText().toString());
        synchronized (server.store()) {
            assertTrue(server.store().parcels.stream().anyMatch(p -> p.threeOrderSn.equals("SF100000000001") && p.note.equals("Phone cases, blue")));
        }
        // deleted, the details close and the parcel is gone from the server
        tap(details.findViewById(R.id.deleteTv));
        // determine_tv is the confirm button of the delete dialog.
        tap(latestDialog().findViewById(R.id.determine_tv));
        assertTrue(details.isFinishing());
        synchronized (server.store()) {
            assertTrue(server.store().parcels.stream().noneMatch(p -> p.threeOrderSn.equals("SF100000000001")));
        }

        // a shipment to receive lists its parcels; a packed parcel's details name the shipment

        tap(row(page(main, 3).findViewById(R.id.orderTranRv), 0).findViewById(R.id.lookAllLl));
        Activity list = followNextStarted();
        // The server assigns the waybill number, so it is read from the store instead of being
        // written into the expected text.
        String waybill = waybillOf("SF100000000006");
        assertEquals("Issued by the transfer warehouse: " + waybill, ((TextView) list.findViewById(R.id.statusTv)).getText().toString());
        assertTrue(visibleTexts(row(list.findViewById(R.id.rv), 0)).containsAll(List.of("SF100000000006", "Weight: 0.9 kg")));
        tap(row(list.findViewById(R.id.rv), 0));
        Activity packed = followNextStarted();
        assertTrue(visibleTexts(packed.getWindow().getDecorView()).containsAll(List.of("Issued by the transfer warehouse: " + waybill,
                "Shipping to Myanmar: Air cargo", "Weight measured at the warehouse: 0.9 kg")));
        // A packed parcel's details have no bottom action bar, unlike the waiting parcel above
        // with its edit and delete.
        assertEquals(View.GONE, packed.findViewById(R.id.bottomBtnRl).getVisibility());
    }

    /**
     * Returns the mailSn of the first order whose parcel list holds the tracking number; get()
     * throws if no order holds it.
     */
    String waybillOf(String parcel) {
        synchronized (server.store()) {
            return server.store().orders.stream().filter(o -> o.threeOrderSns.contains(parcel)).findFirst().get().mailSn;
        }
    }
}
