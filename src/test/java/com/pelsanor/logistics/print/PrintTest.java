/*
 * Drives the app's Bluetooth label printing end to end under Robolectric, checking what reaches
 * the printer and what the fake server records. Each test sets up the phone's permissions,
 * location mode and adapter state, and usually a bonded printer whose address is saved. It then
 * opens a print screen through the UI, taps print, and reads the printer helper's label log and
 * the print status held in the server store. The test plays the system's part by sending
 * discovery, bonding, link-drop and adapter-state broadcasts, settling the main thread after each.
 * The printer session lives in a static manager and the label log is not emptied between tests, so
 * the @Before step resets the session and records the log's length. Each test then inspects only
 * the labels it caused.
 */
package com.pelsanor.logistics.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.setting.SessionTestBase;
import com.pelsanor.logistics.ui.home.PrintListActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.utils.print.PrintfManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import cpcl.PrinterHelper;

/**
 * Bluetooth label printing. Robolectric's BluetoothAdapter is the phone's Bluetooth; the
 * test plays the system's part (discovery and bonding broadcasts); the printers are the vendor SDK
 * stand-ins: cpcl.PrinterHelper (CPCL) and com.android.print.sdk.PrinterInstance (MHT, TSPL).
 */
public class PrintTest extends SessionTestBase {

    /**
     * Saved printer address. The device-list test gives the printer it discovers this same
     * address, so once pairing succeeds the saved address can be compared with this constant.
     */
    static final String PRINTER = "AA:BB:CC:00:00:01";
    /** U Aung's order waiting for pick-up; the seed gives its label these lines. */
    static final String KNOWN = "PL1000000101";
    /**
     * The whole expected label text for KNOWN, with its lines joined by CRLF. The trailing empty
     * element makes the string end with CRLF after PRINT, so comparing with assertEquals also
     * checks the final line break.
     */
    static final String KNOWN_LABEL = String.join("\r\n", "! 0 200 200 1040 1", "LEFT", "BARCODE QR 40 20 M 2 U 6",
            "MA,PL1000000101", "ENDQR", "TEXT 4 0 300 40 PL1000000101", "TEXT 55 0 300 100 Mandalay Chanayethazan",
            "LINE 0 240 600 240 2", "TEXT 55 0 20 260 To: Ma Thida +95 9451112233",
            "TEXT 55 0 20 300 Mandalay Chanayethazan 78th Street, between 30th and 31st", "LINE 0 360 600 360 2",
            "TEXT 55 0 20 380 From: U Aung +95 9123456789", "TEXT 55 0 20 420 Yangon Kamayut No. 12, Pyay Road",
            "LINE 0 480 600 480 2", "TEXT 55 0 20 500 Goods: Clothes  1.5 kg", "TEXT 55 0 20 540 COD: 0 Ks   Freight: 4500 Ks",
            "CONTRAST 1", "SPEED 2", "FORM", "PRINT", "");

    /**
     * Length of the helper's label log when the test started; newLabels slices the log from this
     * index.
     */
    private int labelsBefore;

    /** The app keeps its printer session in a static manager; a test starts like a fresh process. */
    @Before
    public void freshPrinterSession() {
        PrintfManager manager = PrintfManager.getInstance(RuntimeEnvironment.getApplication());
        // Cancels any print job an earlier test left behind before the tag and the port are
        // cleared.
        manager.cancelPrint(false);
        manager.setCurrentTag(null);
        // Closes the helper's port so no open connection carries over from an earlier test.
        PrinterHelper.portClose();
        // Taken after the reset, so labels finished by earlier tests fall before this index and
        // are ignored.
        labelsBefore = PrinterHelper.getPrintedLabels().size();
    }

    /** Bluetooth and location on, the permissions the print screens ask for granted. */
    static void phone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location services are switched on as well as granted, because granting the permissions
        // does not change the system's location mode.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The adapter is enabled here; tests that need Bluetooth off turn it off again after
        // calling this.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * Builds a remote device with the given name and a BluetoothClass made from a major device
     * class. BluetoothClass has no public constructor, so it is built by reflection. The tests
     * pass IMAGING for printers and AUDIO_VIDEO for a headset, and the headset is expected to be
     * absent from the device lists.
     */
    static BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, deviceClass)));
        return d;
    }

    /** A printer paired and chosen before (the saved address), as after a previous session. */
    static BluetoothDevice chosenPrinter() {
        BluetoothDevice printer = device(PRINTER, "HM-A300", BluetoothClass.Device.Major.IMAGING);
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        // The bonded set is replaced rather than added to, so this printer is the only paired
        // device the adapter reports.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(printer));
        // Saving the address is what makes the printer the chosen one. In the device-list test a
        // printer that is bonded but not saved still counts as no printer.
        CoreManager.setPrinter(PRINTER);
        return printer;
    }

    /**
     * Sends the intent to the registered receivers, then settles so their main-thread work has run
     * before the test asserts.
     */
    static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
    }

    static void found(BluetoothDevice d) {
        broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
    }

    /**
     * Sets the bond state first, so a receiver that reads the device sees it bonded. It then
     * reports the BONDING to BONDED change the system sends when the user accepts pairing.
     */
    static void bonded(BluetoothDevice d) {
        shadowOf(d).setBondState(BluetoothDevice.BOND_BONDED);
        broadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, d)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING));
    }

    List<String> newLabels() {
        List<String> all = PrinterHelper.getPrintedLabels();
        return all.subList(labelsBefore, all.size());
    }

    /**
     * Reads the order's status under the store's lock, the same lock the tests take when editing
     * orders. get() throws if the waybill is not in the store. The tests expect "1" once a waybill
     * is printed and "0" before.
     */
    String printStatus(String mailSn) {
        synchronized (server.store()) {
            return server.store().orders.stream().filter(o -> o.mailSn.equals(mailSn)).findFirst().get().printStatus;
        }
    }

    /**
     * Collects the text of one view from each attached row, skipping rows where that view is
     * missing or not shown. Rows that are not currently laid out as children are not read.
     */
    static List<String> rows(RecyclerView rv, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            if (t != null && t.isShown()) out.add(t.getText().toString());
        }
        return out;
    }

    static RecyclerView toPrintList(Activity list) {
        // The print list's RecyclerView sits inside the printVp view, so it is looked up through
        // that view.
        return (RecyclerView) ((View) list.findViewById(R.id.printVp)).findViewById(R.id.listRv);
    }

    static PrintListActivity openPrintList() {
        Activity main = login();
        clickText(main.getWindow().getDecorView(), "Print");
        // Logs in, taps the home screen's Print entry, and returns the activity that the tap
        // started.
        return (PrintListActivity) followNextStarted();
    }

    static PrinterActivity openPrinter(String... mailSns) {
        // Starts the printer screen directly, passing the waybill numbers as a string array list
        // under the groupOrderString extra, as the other print screens do.
        return launch(PrinterActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrinterActivity.class)
                .putStringArrayListExtra("groupOrderString", new ArrayList<>(List.of(mailSns))));
    }

    @Test
    public void printListPrintsSelectedWaybillsFromHomeButton() {
        phone();
        chosenPrinter();
        PrintListActivity list = openPrintList();
        // The seeded list holds exactly these two waybills, in this order.
        assertEquals(List.of("Waybill number: " + KNOWN, "Waybill number: PL1000000102"), rows(toPrintList(list), R.id.waybillTv));

        // Selecting all and then printing sends both waybills as one batch.
        list.findViewById(R.id.selectAllIv).performClick();
        list.findViewById(R.id.printNowTv).performClick();
        // when the batch is done the list reloads: nothing is left to print
        waitFor(() -> rows(toPrintList(list), R.id.waybillTv).isEmpty(), 25_000);

        // Labels come out in list order. The first is compared in full; the second is checked only
        // by its QR data line.
        assertEquals(2, newLabels().size());
        assertEquals(KNOWN_LABEL, newLabels().get(0));
        assertTrue(newLabels().get(1).contains("MA,PL1000000102"));
        assertEquals("1", printStatus(KNOWN));
        assertEquals("1", printStatus("PL1000000102"));
    }

    @Test
    public void noPrinterChosenOpensDeviceListWherePrinterIsFoundPairedAndStored() {
        phone();
        // A printer that is bonded but whose address was never saved, so the app still has no
        // chosen printer.
        BluetoothDevice paired = device("AA:BB:CC:00:00:09", "HM-A300", BluetoothClass.Device.Major.IMAGING);
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(paired));
        PrintListActivity list = openPrintList();
        RecyclerView rv = toPrintList(list);
        // Selects only the first waybill before printing.
        rv.getChildAt(0).performClick();
        list.findViewById(R.id.printNowTv).performClick();
        idle();
        // no printer chosen: nothing is printed, the printer dialog asks for one
        assertTrue(newLabels().isEmpty());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.no_connecting_printer_device),
                ((TextView) dialog.findViewById(R.id.connectDeviceTv)).getText().toString());

        // Opening the device screen from the dialog is expected to start discovery.
        dialog.findViewById(R.id.connectLl).performClick();
        Activity devices = followNextStarted();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice printer = device(PRINTER, "CP-2000", BluetoothClass.Device.Major.IMAGING);
        found(printer);
        found(device("AA:BB:CC:00:00:02", "Headset", BluetoothClass.Device.Major.AUDIO_VIDEO));
        // The bonded device is listed under my devices and the newly found one under other
        // devices; the audio device appears in neither list.
        assertEquals(List.of("HM-A300"), rows(devices.findViewById(R.id.myDeviceRv), R.id.deviceNameTv));
        assertEquals(List.of("CP-2000"), rows(devices.findViewById(R.id.otherDeviceRv), R.id.deviceNameTv));

        ((RecyclerView) devices.findViewById(R.id.otherDeviceRv)).getChildAt(0).performClick();
        // Tapping the found printer asks to pair, but its bond state stays NONE until the bonding
        // broadcast below reports otherwise.
        settle();
        assertEquals(BluetoothDevice.BOND_NONE, printer.getBondState());
        bonded(printer); // the user accepted the pairing
        // Once the bond is reported, the new address becomes the saved printer and its row shows
        // as connected.
        assertEquals(PRINTER, CoreManager.getPrinter());
        assertEquals(List.of(devices.getString(R.string.connected_bluetooth)),
                rows(devices.findViewById(R.id.otherDeviceRv), R.id.connectTv));
        // the link of the printer used before drops late: the new choice stays
        broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, paired));
        assertEquals(PRINTER, CoreManager.getPrinter());
        assertEquals(List.of(devices.getString(R.string.connected_bluetooth)),
                rows(devices.findViewById(R.id.otherDeviceRv), R.id.connectTv));

        // Backs out of the device screen to the print list. The printer dialog, still open, now
        // names the newly chosen printer.
        devices.onBackPressed();
        back(devices, list);
        assertEquals("CP-2000", ((TextView) dialog.findViewById(R.id.connectDeviceTv)).getText().toString());

        // the printer's link drops: the print list forgets it
        broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        // Reopening the printer dialog after the link drop shows that no printer is connected
        // again.
        list.findViewById(R.id.printServiceRl).performClick();
        assertEquals(list.getString(R.string.no_connecting_printer_device),
                ((TextView) dialog.findViewById(R.id.connectDeviceTv)).getText().toString());
    }

    @Test
    public void printOneWaybillFromOrderTrackSendsKnownLabelAndStatus() {
        phone();
        chosenPrinter();
        login();
        OrderTrackActivity track = launch(OrderTrackActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderTrackActivity.class).putExtra("waybill", KNOWN).putExtra("type", 0));
        // Tapping print on the tracking screen opens the printer screen, which already lists the
        // saved printer as connected.
        PrinterActivity printer = (PrinterActivity) tap(track, R.id.printLl);
        assertEquals(List.of(printer.getString(R.string.connected_bluetooth)),
                rows(printer.findViewById(R.id.myDeviceRv), R.id.connectTv));

        printer.findViewById(R.id.printTv).performClick();
        // Waits until the printer screen closes itself and at least one new label has been logged.
        waitFor(() -> printer.isFinishing() && !newLabels().isEmpty(), 20_000);

        // Exactly one label is printed, and it matches the expected text line for line.
        assertEquals(List.of(KNOWN_LABEL), newLabels());
        assertEquals("1", printStatus(KNOWN));
    }

    @Test
    public void cancelInPrintDialogStopsTheRestOfTheBatch() throws InterruptedException {
        phone();
        chosenPrinter();
        PrintListActivity list = openPrintList();
        list.findViewById(R.id.selectAllIv).performClick();
        list.findViewById(R.id.printNowTv).performClick();
        // Waits for the first label, so that the cancel falls between the first and second labels
        // of the batch.
        waitFor(() -> newLabels().size() == 1, 10_000);

        // Opens the print dialog, taps cancel, and then confirms in the dialog that follows.
        list.findViewById(R.id.printServiceRl).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.determineTv).performClick();
        // Advances the main looper's clock so that delayed steps of the cancelled batch get to
        // run.
        idleFor(6000);
        // After the reload, only the unprinted second waybill is left in the list.
        waitFor(() -> rows(toPrintList(list), R.id.waybillTv).equals(List.of("Waybill number: PL1000000102")), 10_000);

        Thread.sleep(5500); // the label on the printer finishes; nothing follows it
        settle();
        // A single label in total; only the first waybill is marked printed.
        assertEquals(1, newLabels().size());
        assertEquals("1", printStatus(KNOWN));
        assertEquals("0", printStatus("PL1000000102"));
    }

    @Test
    public void scannedWaybillIsAddedAndPrintedFromPrintList() {
        phone();
        chosenPrinter();
        // The scan screen needs the camera permission, which phone() does not grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintListActivity list = openPrintList();
        ScanActivity scan = (ScanActivity) tap(list, R.id.action_bar_right_bg_tv);
        scan.onScanQRCodeSuccess("PL1000000102"); // the camera read the label's code
        settle();
        // A successful scan opens the printer screen for the scanned waybill.
        PrinterActivity printer = (PrinterActivity) followNextStarted();
        printer.findViewById(R.id.printTv).performClick();
        settle();
        // The printer screen closes right after the tap, and the job carries on from the print
        // list.
        assertTrue(printer.isFinishing());
        // the print list runs the job; its badge counts the waybill until the job is done
        assertTrue(list.findViewById(R.id.printStatusCountTv).isShown());
        waitFor(() -> !list.findViewById(R.id.printStatusCountTv).isShown(), 10_000);
        assertEquals("1", printStatus("PL1000000102"));

        // Only the scanned waybill was printed; KNOWN keeps status "0".
        assertEquals(1, newLabels().size());
        assertTrue(newLabels().get(0).contains("MA,PL1000000102"));
        assertEquals("0", printStatus(KNOWN));
    }

    @Test
    public void noPrinterChosenOrBluetoothOffPrintsNothing() {
        phone();
        // Turned off after phone() has turned it on, and no printer is saved, so both cases are
        // covered on one screen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        login();
        PrinterActivity printer = openPrinter(KNOWN);
        // Bluetooth off: the screen asks to turn it on; refused, it says so
        Intent enable = shadowOf(printer).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // The enable request is answered as refused.
        shadowOf(printer).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals(printer.getString(R.string.bluetooth_is_not_turned_on), ShadowToast.getTextOfLatestToast());
        // no printer chosen
        printer.findViewById(R.id.printTv).performClick();
        settle();
        // Printing with no saved printer only shows a toast: no label is logged and the status
        // does not change.
        assertEquals(printer.getString(R.string.printer_is_not_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(newLabels().isEmpty());
        assertEquals("0", printStatus(KNOWN));
    }

    @Test
    public void bluetoothTurnedOffForgetsTheConnectedPrinter() {
        phone();
        chosenPrinter();
        login();
        PrinterActivity printer = openPrinter(KNOWN);
        assertEquals(List.of(printer.getString(R.string.connected_bluetooth)),
                rows(printer.findViewById(R.id.myDeviceRv), R.id.connectTv));

        // Bluetooth goes off both in the shadow adapter and through the state broadcast the app
        // listens for.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));

        // Turning Bluetooth off clears the saved printer to an empty address, so the next print
        // tap finds no printer.
        assertEquals("", CoreManager.getPrinter());
        printer.findViewById(R.id.printTv).performClick();
        settle();
        assertEquals(printer.getString(R.string.printer_is_not_connected), ShadowToast.getTextOfLatestToast());
        assertTrue(newLabels().isEmpty());
    }

    @Test
    public void locationPermissionMissingShowsGpsDialogUntilGranted() {
        phone();
        // Withdraws the location permissions that phone() granted, so the printer screen shows its
        // location dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        login();
        PrinterActivity printer = openPrinter(KNOWN);
        android.app.Dialog gps = ShadowDialog.getLatestDialog();
        assertTrue(gps.isShowing());
        assertNotNull(gps.findViewById(R.id.okTv));
        // OK on the dialog sends the user to the app's details screen in system settings.
        gps.findViewById(R.id.okTv).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // granted in the system's request: the dialog closes and the printer search starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Replays the screen's own last permission request as granted. A new int array holds only
        // zeros, and PERMISSION_GRANTED is 0, so every requested permission reads as granted.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(printer).getLastRequestedPermission();
        printer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        settle();
        // With the grant in place the dialog closes and the printer search (discovery) starts.
        assertFalse(gps.isShowing());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }

    @Test
    public void orderWithoutGoodsOrAddressDetailStillPrintsBlankFields() {
        phone();
        chosenPrinter();
        // Blanks the goods name and the receiver's detail address under the store's lock, before
        // login loads the orders.
        synchronized (server.store()) {
            Store.Order o = server.store().orders.stream().filter(x -> x.mailSn.equals(KNOWN)).findFirst().get();
            o.goodsName = "";
            o.receiverDetailAddress = "";
        }
        login();
        PrinterActivity printer = openPrinter(KNOWN);
        printer.findViewById(R.id.printTv).performClick();
        waitFor(() -> printer.isFinishing() && !newLabels().isEmpty(), 20_000);

        String label = newLabels().get(0);
        // Empty fields print as nothing. The address line becomes the district followed by a space
        // and then CRLF. The goods line changes from "Goods: Clothes  1.5 kg" to "Goods:" + "" + "
        // 1.5 kg", which is "Goods:   1.5 kg". No "null" text appears anywhere.
        assertTrue(label, label.contains("TEXT 55 0 20 300 Mandalay Chanayethazan \r\n"));
        assertTrue(label, label.contains("TEXT 55 0 20 500 Goods:   1.5 kg\r\n"));
        assertFalse(label, label.contains("null"));
        assertEquals("1", printStatus(KNOWN));
    }

    @Test
    public void mhtPrinterGetsTheKnownOrderAsTsplCommands() {
        phone();
        // A bonded printer under another address and name. The assertions show the app sends this
        // printer a different command set from the other printers.
        BluetoothDevice mht = device("DC:0D:30:00:00:01", "MHT-P29L", BluetoothClass.Device.Major.IMAGING);
        shadowOf(mht).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(mht));
        CoreManager.setPrinter("DC:0D:30:00:00:01");
        login();
        PrinterActivity printer = openPrinter(KNOWN);
        printer.findViewById(R.id.printTv).performClick();
        // Waits only for the screen to close, because this printer's output is read from the
        // manager's printer object and not from the label log.
        waitFor(printer::isFinishing, 20_000);

        // The raw bytes that printer object received, decoded as UTF-8 for the text checks below.
        String sent = new String(PrintfManager.getInstance(printer).getPrinter().getReceivedData(), StandardCharsets.UTF_8);
        // Checks the start of the output, two field lines and the end. The same order data
        // appears, with separators drawn as BAR instead of LINE.
        assertTrue(sent, sent.startsWith("CLS\r\nSIZE 75 mm,130 mm\r\nDIRECTION 1\r\nQRCODE 40,20,L,6,M,0,M1,S1,\"PL1000000101\""));
        assertTrue(sent, sent.contains("TEXT 20,260,\"TSS24.BF2\",0,1,1,\"To: Ma Thida +95 9451112233\"\r\nTEXT 20,300,"));
        assertTrue(sent, sent.contains("BAR 0,480,600,2\r\nTEXT 20,500,\"TSS24.BF2\",0,1,1,\"Goods: Clothes  1.5 kg\""));
        assertTrue(sent, sent.endsWith("SPEED 2\r\nDENSITY 1\r\nPRINT 1,1\r\n"));
        // Nothing went to the other helper's label log, although the order is still marked
        // printed.
        assertTrue(newLabels().isEmpty());
        assertEquals("1", printStatus(KNOWN));
    }
}
