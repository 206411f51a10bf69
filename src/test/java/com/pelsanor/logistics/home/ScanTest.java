/*
 * Robolectric tests drive ScanActivity from three entry points (the home scan icon, the waybill
 * search and the print list) and check where a decoded waybill goes next. No camera is used: each
 * test taps scanCenterIv and then feeds a bitmap through pickImage. The bitmap is either plain
 * white or one drawn by code from a ZXing BitMatrix. Every test logs in as MERCHANT and reaches
 * each screen with the HomeTestBase helpers. Each test ends by asserting which screen opened and
 * the waybill extra it carries.
 */
package com.pelsanor.logistics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.pelsanor.logistics.databinding.ActivityPrintListBinding;
import com.pelsanor.logistics.databinding.ActivityScanBinding;
import com.pelsanor.logistics.databinding.ActivitySearchWaybillBinding;
import com.pelsanor.logistics.databinding.FragmentHomeBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.home.PrintListActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.home.ScanActivity;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;

import org.junit.Test;


/** The camera is a device; these tests decode a picture picked from the gallery instead. */
public class ScanTest extends HomeTestBase {

    @Test
    public void homeScanOfAWaybillBarcodeOpensItsTrack() {
        MainActivity main = mainLoggedIn(MERCHANT);
        FragmentHomeBinding hb = binding(fragment(main.getSupportFragmentManager(), HomeFragment.class));
        tap(hb.scanIv);
        ScanActivity scan = next(ScanActivity.class);

        // a picture without a code
        tap(((ActivityScanBinding) binding(scan)).scanCenterIv);
        // createBitmap starts fully transparent, so it is erased to opaque white, which leaves a
        // picture with no dark modules for the decoder to find.
        Bitmap blank = Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        pickImage(scan, blank);
        // The toast is polled for rather than read at once, so the assertion cannot run before the
        // failed decode has reported.
        waitFor(() -> toast() != null);
        assertEquals("Barcode not recognized yet", toast());

        // A failed decode leaves the scan screen open, so the picker is opened again before the
        // second picture is handed in.
        tap(((ActivityScanBinding) binding(scan)).scanCenterIv);
        pickImage(scan, code(BarcodeFormat.CODE_128, "PL1000000103"));
        next(SearchWaybillActivity.class);
        // On a successful scan from home, ScanActivity finishes itself once it has started the
        // search screen.
        assertTrue(scan.isFinishing());
        // the merchant's own parcel: no phone check
        assertEquals("PL1000000103", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
    }

    @Test
    public void searchScanHandsTheWaybillBackToTheSearch() {
        MainActivity main = mainLoggedIn(MERCHANT);
        tap(((FragmentHomeBinding) binding(fragment(main.getSupportFragmentManager(), HomeFragment.class))).searchTv);
        SearchWaybillActivity search = next(SearchWaybillActivity.class);
        tap(((ActivitySearchWaybillBinding) binding(search)).scanIv);
        ScanActivity scan = next(ScanActivity.class);
        tap(((ActivityScanBinding) binding(scan)).scanCenterIv);
        pickImage(scan, code(BarcodeFormat.CODE_128, "PL1000000106"));
        // The scan screen has to be finishing before its result can be handed back to the search
        // screen that started it.
        waitFor(scan::isFinishing);
        returnResult(search, scan);
        assertEquals("PL1000000106", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
    }

    @Test
    public void printCodeScanOpensThePrinterWithTheWaybill() {
        mainLoggedIn(MERCHANT);
        PrintListActivity list = open(PrintListActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PrintListActivity.class));
        // The print list's scan button is found by its visible text rather than by an id.
        tap(withText(list.getWindow().getDecorView(), "Scan to print"));
        ScanActivity scan = next(ScanActivity.class);
        tap(((ActivityScanBinding) binding(scan)).scanCenterIv);
        // A QR code is used here, while the other tests use CODE_128, so both formats are
        // exercised.
        pickImage(scan, code(BarcodeFormat.QR_CODE, "PL1000000101"));
        Activity printer = next(PrinterActivity.class);
        // The extra is an ArrayList, and String.valueOf of a one-element list gives
        // "[PL1000000101]".
        assertEquals("[PL1000000101]", String.valueOf(printer.getIntent().getStringArrayListExtra("groupOrderString")));
    }

    /**
     * Renders text as a barcode bitmap. The matrix is requested at 400 by 400 for QR and 400 by
     * 120 for linear formats, and each matrix cell becomes one pixel: a set cell is opaque black
     * and a clear cell is opaque white.
     */
    private static Bitmap code(BarcodeFormat format, String text) {
        try {
            BitMatrix m = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 120);
            Bitmap bmp = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) bmp.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
            return bmp;
        } catch (WriterException e) {
            // WriterException is turned into an AssertionError, so a failed encode fails the
            // calling test without adding a throws clause.
            throw new AssertionError(e);
        }
    }
}
