/*
 * Exercises the address book from the home button, from settings and from the send screen. Each
 * test checks the list on screen and also the Store's addresses for user "10001". names and row
 * read only the RecyclerView's attached children, so they see the rows currently laid out, not the
 * whole adapter. stored re-reads the store under its lock on each call, so it reflects the latest
 * server state. search fires the keyboard's search action, as a user would.
 */
package com.pelsanor.logistics.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.send.ContactActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** The address book: from the home button, settings and the send screen. */
public class AddressBookTest extends SessionTestBase {

    /**
     * Waits out the refresh animation, then collects the name of each laid-out row; children
     * without a name view are skipped.
     */
    static List<String> names(Activity book) {
        idleFor(1000); // pull-to-refresh animation
        settle();
        RecyclerView rv = book.findViewById(R.id.addressBookRv);
        return java.util.stream.IntStream.range(0, rv.getChildCount())
                .mapToObj(i -> (TextView) rv.getChildAt(i).findViewById(R.id.item_name_tv))
                .filter(t -> t != null).map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    /**
     * Returns the given child view of the row whose name matches exactly, or throws, so a missing
     * row fails the test with its name.
     */
    static View row(Activity book, String name, int child) {
        RecyclerView rv = book.findViewById(R.id.addressBookRv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            TextView t = item.findViewById(R.id.item_name_tv);
            if (t != null && name.contentEquals(t.getText())) return item.findViewById(child);
        }
        throw new AssertionError("no row " + name);
    }

    List<Store.Address> stored() {
        synchronized (server.store()) {
            // Only the demo user's addresses count, so addresses of other seeded users do not
            // affect the sizes and names checked.
            return server.store().addresses.stream().filter(a -> a.userId.equals("10001")).collect(Collectors.toList());
        }
    }

    Store.Address stored(String name) {
        // Gives null when no address has that name, so callers that read a field will fail on a
        // missing entry.
        return stored().stream().filter(a -> a.name.equals(name)).findFirst().orElse(null);
    }

    static void search(Activity book, String text) {
        EditText et = book.findViewById(R.id.addressBookEt);
        et.setText(text);
        // The IME search action starts the filtering, because setting the text alone is not used
        // as the trigger here.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void listSearchDefaultAndDeleteFromHomeButton() {
        Activity main = login();
        clickText(main.getWindow().getDecorView(), "Addresses");
        Activity book = followNextStarted();
        // The seeded order puts U Aung before Ma Thida.
        assertEquals(List.of("U Aung", "Ma Thida"), names(book));

        search(book, "Thida");
        assertEquals(List.of("Ma Thida"), names(book));
        // The empty search restores the full list before the row taps, since row only finds
        // visible rows.
        search(book, "");

        row(book, "Ma Thida", R.id.item_default_iv).performClick();
        settle();
        assertTrue(stored("Ma Thida").isDefault);
        // Making one address the default clears the flag on the other.
        assertFalse(stored("U Aung").isDefault);

        row(book, "U Aung", R.id.item_delete_tv).performClick();
        idle();
        // The delete goes through a confirm dialog whose determine button completes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.determine_tv).performClick();
        settle();
        assertEquals(List.of("Ma Thida"), stored().stream().map(a -> a.name).collect(Collectors.toList()));
        assertEquals(List.of("Ma Thida"), names(book));
    }

    @Test
    public void addAndEditThroughContactScreenFromSettings() {
        Activity book = tap(SettingsTest.openSettings(), R.id.addressListLl);
        Activity contact = tap(book, R.id.addAddressTv);
        ((EditText) contact.findViewById(R.id.nameEt)).setText("Ko Min");
        ((EditText) contact.findViewById(R.id.phoneEt)).setText("9440001111");
        contact.findViewById(R.id.cityTv).performClick();
        settle();
        // The picker's first city and region are Yangon and Kamayut, as the stored address shows.
        contact.findViewById(R.id.tv_add).performClick(); // first city and region of the picker
        ((EditText) contact.findViewById(R.id.addressEt)).setText("12 Bogyoke Road");
        contact.findViewById(R.id.addAddressTv).performClick();
        settle();
        assertTrue(contact.isFinishing());
        Store.Address added = stored("Ko Min");
        assertEquals("Yangon/Kamayut/12 Bogyoke Road/9440001111",
                added.city + "/" + added.region + "/" + added.detailAddress + "/" + added.phone);
        // back delivers the contact screen's result and resumes the book, which then lists the new
        // entry.
        back(contact, book);
        assertTrue(names(book).contains("Ko Min"));

        row(book, "Ko Min", R.id.item_edit_tv).performClick();
        settle();
        Activity edit = followNextStarted();
        assertEquals("Ko Min", ((EditText) edit.findViewById(R.id.nameEt)).getText().toString());
        ((EditText) edit.findViewById(R.id.nameEt)).setText("Ko Min Min");
        edit.findViewById(R.id.addAddressTv).performClick();
        settle();
        // An unchanged id shows the edit updated the address in place instead of adding a second
        // one.
        assertEquals(added.id, stored("Ko Min Min").id);
    }

    @Test
    public void contactScreenRefusesIncompleteAddress() throws InterruptedException {
        Activity book = tap(SettingsTest.openSettings(), R.id.addressListLl);
        ContactActivity contact = (ContactActivity) tap(book, R.id.addAddressTv);
        int before = stored().size();
        // Each step sets one field and expects the toast for the next missing field; a name of a
        // single space counts as empty.
        String[][] steps = {{"nameEt", " ", "name_is_empty"}, {"nameEt", "Ko Min", "phone_number_is_empty"},
                {"phoneEt", "9440001111", "city_is_empty"}};
        View save = contact.findViewById(R.id.addAddressTv);
        for (String[] s : steps) {
            ((EditText) contact.findViewById(contact.getResources().getIdentifier(s[0], "id", contact.getPackageName()))).setText(s[1]);
            save.performClick();
            assertEquals(contact.getString(contact.getResources().getIdentifier(s[2], "string", contact.getPackageName())),
                    ShadowToast.getTextOfLatestToast());
            Thread.sleep(1100); // the save button takes one tap a second
        }
        contact.findViewById(R.id.cityTv).performClick();
        settle();
        contact.findViewById(R.id.tv_add).performClick();
        ((EditText) contact.findViewById(R.id.addressEt)).setText("   ");
        save.performClick();
        assertEquals(contact.getString(R.string.address_detail_is_empty), ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(contact.isFinishing());
        // The refused saves must leave the number of stored addresses unchanged.
        assertEquals(before, stored().size());
    }

    @Test
    public void pickedAddressGoesBackIntoSendScreen() {
        Activity main = login();
        clickText(main.getWindow().getDecorView(), "Send");
        Activity send = followNextStarted();
        // The book is opened from the send screen's address-book control.
        Activity book = tap(send, R.id.sendAddressBookRl);
        // Called only for its wait, so the rows are laid out before the tap.
        names(book);
        clickText(book.findViewById(R.id.addressBookRv), "Ma Thida");
        assertTrue(book.isFinishing());
        back(book, send);
        // The pick lands in the send screen's sender name, with the number in international form.
        assertEquals("Ma Thida +959451112233", ((TextView) send.findViewById(R.id.sendNameTv)).getText().toString());
    }
}
