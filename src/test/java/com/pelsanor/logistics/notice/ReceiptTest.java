/*
 * Tests the receipt screen of a waybill. The screen receives a mailSn and a type extra and shows
 * one ReceiptDetailFragment page per receipt. open launches the screen, waits 1.5 seconds and
 * settles so that loading and image drawing can finish; pages collects the fragment views and text
 * reads one TextView from a page. Native graphics mode makes Robolectric really draw, so the
 * watermarked image view can become visible. The @Before step agrees to the privacy terms and logs
 * the merchant in before each test.
 */
package com.pelsanor.logistics.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.receipt.ReceiptDetailActivity;
import com.pelsanor.logistics.ui.receipt.ReceiptDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The e-receipt of a waybill (drawn into a watermarked image: native graphics). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptTest extends AppTestBase {

    @Before
    public void merchant() {
        privacyAgreed();
        loginMerchant();
    }

    /**
     * type 0 asks for both receipts and type 1 for the signing receipt alone, as the tests below
     * check.
     */
    private static ReceiptDetailActivity open(String mailSn, int type) {
        ReceiptDetailActivity a = launch(ReceiptDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReceiptDetailActivity.class).putExtra("mailSn", mailSn).putExtra("type", type));
        // The fixed wait covers the server request and the drawing of the receipt image; settle
        // then runs the work still pending.
        idleFor(1500);
        settle();
        return a;
    }

    /** Type 0 (delivered waybill): the collection receipt, then the signing receipt with COD, each drawn into its image. */
    @Test
    public void bothReceiptsOfADeliveredWaybill() {
        ReceiptDetailActivity a = open("PL1000000106", 0);
        List<View> pages = pages(a);
        assertEquals(2, pages.size());
        assertEquals("Waybill", text(pages.get(0), R.id.waybillLabelTv));
        // The print time on the collection receipt is expected to end with " C".
        assertTrue(text(pages.get(0), R.id.printTimeTv).endsWith(" C"));
        assertEquals(View.VISIBLE, pages.get(0).findViewById(R.id.imageView).getVisibility());
        assertEquals("Delivered Receipt", text(pages.get(1), R.id.waybillLabelTv));
        assertTrue(text(pages.get(1), R.id.totalPriceTv).contains("+COD:"));
        // At first only the collection page is shown. Clicking signTv and waiting shows the
        // signing page in its place, and its image is then visible too.
        assertFalse(pages.get(1).isShown());
        a.findViewById(R.id.signTv).performClick();
        idleFor(1500);
        assertTrue(pages.get(1).isShown());
        assertFalse(pages.get(0).isShown());
        assertEquals(View.VISIBLE, pages.get(1).findViewById(R.id.imageView).getVisibility());
    }

    /** Type 1: the signing receipt alone, with one tab label. */
    @Test
    public void signingReceiptOnly() {
        ReceiptDetailActivity a = open("PL1000000106", 1);
        List<View> pages = pages(a);
        assertEquals(1, pages.size());
        assertEquals("Delivered Receipt", text(pages.get(0), R.id.waybillLabelTv));
        // With type 1 there is nothing to collect, so the collect tab label is gone and only
        // signTv2 is visible.
        assertEquals(View.GONE, a.findViewById(R.id.collectTv).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.signTv2).getVisibility());
    }

    /** A waybill not collected yet has no receipt: the server's answer is shown and no receipt image is made. */
    @Test
    public void noReceiptBeforeCollection() {
        // PL1000000101 in the test data has not been collected, so the server's message comes up
        // as a toast and the image view never becomes visible.
        View page = pages(open("PL1000000101", 0)).get(0);
        assertEquals("There is no receipt for this order yet", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, page.findViewById(R.id.imageView).getVisibility());
    }

    /**
     * Keeps only ReceiptDetailFragment instances, in the order the fragment manager lists them;
     * the tests expect the collection page first and the signing page second.
     */
    private static List<View> pages(ReceiptDetailActivity a) {
        List<View> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceiptDetailFragment) out.add(f.getView());
        }
        return out;
    }

    /**
     * The cast is unchecked, so the id must name a TextView on that page.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
