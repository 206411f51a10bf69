/*
 * Tests transfer address codes from the international home page. A customer with no address adds
 * her first after agreeing to the mailing requirements. A merchant edits an address, is refused a
 * delete while parcels wait, and edits from the address book. Each change is checked against
 * server.store() under its lock; the first test's code is made by the server, so it is read back
 * from the store and then looked for on the home page and in the book.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.HomeInternationalFragment;
import com.pelsanor.logistics.view.dialog.MailRequirementDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TransferAddressTest extends TransportTestBase {

    @Test
    public void customerAddsHerFirstTransferAddressAfterTheMailingRequirements() {
        // A phone number other than loginAsMerchant's, for the customer who adds her first
        // address.
        MainActivity main = login("9987654321");
        tap(main.findViewById(R.id.interRl));
        View home = find(main.getSupportFragmentManager(), HomeInternationalFragment.class).getView();
        // ontStepTv opens the add screen, and the mailing requirements dialog shows over it at
        // once.
        tap(home.findViewById(R.id.ontStepTv));
        Activity add = followNextStarted();
        assertTrue(latestDialog() instanceof MailRequirementDialog && latestDialog().isShowing());
        // After 3.1 s of clock the dialog's button reads the plain agree string, which is then
        // tapped.
        idleFor(3100);
        assertEquals(add.getString(R.string.agree), text(latestDialog().findViewById(R.id.agreeTv)));
        tap(latestDialog().findViewById(R.id.agreeTv));
        ((EditText) add.findViewById(R.id.shippingNameEt)).setText("Daw Hla");
        ((EditText) add.findViewById(R.id.phoneEt)).setText("9987654321");
        ((EditText) add.findViewById(R.id.shippingAddressEt)).setText("No. 5, 62nd Street");
        // Opens the city picker; tv_add takes its choice, which reaches the store as Yangon.
        tap(add.findViewById(R.id.shippingCityTv));
        tap(add.findViewById(R.id.tv_add));
        tap(add.findViewById(R.id.saveTv));
        assertTrue(add.isFinishing());
        String code;
        synchronized (server.store()) {
            // The new address is the last one in the store's list.
            Store.TransferAddress a = server.store().transferAddresses.get(server.store().transferAddresses.size() - 1);
            assertEquals("Daw Hla|9987654321|Yangon|No. 5, 62nd Street", a.name + "|" + a.phone + "|" + a.city + "|" + a.address);
            code = a.code;
        }
        // the home page now shows her address code; the address book lists it and deletes it
        assertTrue(visibleTexts(home).contains("Shipping address code: " + code));
        tap(home.findViewById(R.id.addressManageTv));
        Activity book = followNextStarted();
        RecyclerView list = book.findViewById(R.id.rv);
        assertEquals("Shipping address code: " + code, ((TextView) row(list, 0).findViewById(R.id.addressCodeTv)).getText().toString());
        // No dialog comes between this tap and the delete: the address is gone from the server
        // after the tap alone.
        tap(row(list, 0).findViewById(R.id.deleteTv));
        synchronized (server.store()) {
            assertTrue(server.store().transferAddresses.stream().noneMatch(a -> a.code.equals(code)));
        }
    }

    @Test
    public void merchantEditsAddressesAndCannotDeleteOneWithParcelsWaiting() {
        MainActivity main = loginAsMerchant();
        tap(main.findViewById(R.id.interRl));
        View home = find(main.getSupportFragmentManager(), HomeInternationalFragment.class).getView();
        // editTv opens the edit screen for the merchant's address B3M8W4, already filled with its
        // name.
        tap(home.findViewById(R.id.editTv));
        Activity edit = followNextStarted();
        assertEquals("Ma Thida", ((EditText) edit.findViewById(R.id.shippingNameEt)).getText().toString());
        ((EditText) edit.findViewById(R.id.shippingNameEt)).setText("Ma Thida Oo");
        tap(edit.findViewById(R.id.saveTv));
        assertTrue(edit.isFinishing());
        synchronized (server.store()) {
            assertEquals("Ma Thida Oo", server.store().transferAddresses.stream().filter(a -> a.code.equals("B3M8W4")).findFirst().get().name);
        }

        // the address book lists the codes per warehouse; a code with parcels at a warehouse stays
        tap(home.findViewById(R.id.addressManageTv));
        Activity book = followNextStarted();
        // Row 1 of the warehouse tabs moves the pager to page 1.
        tap(row(book.findViewById(R.id.secStepRv), 1));
        ViewPager pages = book.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        // The list lives in the page's fragment, which is reached through the pager's adapter.
        RecyclerView list = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.rv);
        assertEquals("Ma Thida Oo", ((TextView) row(list, 0).findViewById(R.id.nameTv)).getText().toString());
        tap(row(list, 1).findViewById(R.id.deleteTv));
        // A7K2Q9 still has parcels in the warehouse, so the delete is refused with a toast.
        assertTrue(ShadowToast.showedToast("Address code A7K2Q9 still has parcels waiting at the warehouse"));
        synchronized (server.store()) {
            // User 10001 still has both of its addresses.
            assertEquals(2, server.store().transferAddresses.stream().filter(a -> a.userId.equals("10001")).count());
        }

        // edited from the book: saved, and the book closes
        tap(row(list, 1).findViewById(R.id.editTv));
        Activity edit2 = followNextStarted();
        ((EditText) edit2.findViewById(R.id.shippingAddressEt)).setText("No. 14, Pyay Road");
        tap(edit2.findViewById(R.id.saveTv));
        // Saving an edit that was started from the book also finishes the book.
        assertTrue(edit2.isFinishing() && book.isFinishing());
        synchronized (server.store()) {
            assertEquals("No. 14, Pyay Road", server.store().transferAddresses.stream().filter(a -> a.code.equals("A7K2Q9")).findFirst().get().address);
        }
    }
}
