/*
 * Drives the wallet tab of the main screen through its own views, logged in as the demo merchant
 * by startAsMerchant, and checks what it shows against what the test server recorded. billPages,
 * wallet and allBills find the tab's SettlementFragment among the main screen's fragments and read
 * its child SettlementItemFragment pages. These are told apart by their "itemType" argument. Each
 * export flow taps an export control, fills the e-mail dialog that tap opened with sendTo, then
 * reads the newest entry in the server store's exports through lastExport. Expected dates come
 * from today(), which uses the device's default zone that the base class aligns with the backend.
 */
package com.pelsanor.logistics.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.SettlementFragment;
import com.pelsanor.logistics.ui.settlement.PdfPreviewActivity;
import com.pelsanor.logistics.ui.settlement.SettlementDetailsActivity;
import com.pelsanor.logistics.ui.settlement.SettlementItemFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The wallet tab: bills by settlement status, money in transit, exports by e-mail, bill details and PDF. */
public class WalletTest extends MerchantTestBase {

    private static String today() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. The default time
        // zone decides which day "today" is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /** Bill rows ("day status") of each tab page: 0 all, 1 to be settled, 2 settled. */
    private static Map<Integer, List<String>> billPages(MainActivity main) {
        // Pages are keyed by their itemType, so a page whose fragment is not attached is absent,
        // and pages.get(n) then gives null. If two pages share an itemType, the later one
        // overwrites the earlier.
        Map<Integer, List<String>> pages = new HashMap<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SettlementFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (!(page instanceof SettlementItemFragment)) continue;
                RecyclerView rv = page.getView().findViewById(R.id.settiementRv);
                List<String> rows = new ArrayList<>();
                // Only the RecyclerView children currently laid out are read, so bills scrolled
                // off screen are not in the lists.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View row = rv.getChildAt(i);
                    // Children without a period view are skipped rather than failing on a null
                    // lookup.
                    if (row.findViewById(R.id.billingPeriodTv) == null) continue;
                    // Removing the billing_period label leaves just the day. Joined with the
                    // status text, this gives the "day status" form that the tests build, for
                    // example today() + " " + to_be_settled.
                    rows.add(text(row.findViewById(R.id.billingPeriodTv)).replace(main.getString(R.string.billing_period), "")
                            + " " + text(row.findViewById(R.id.statusTv)));
                }
                pages.put(page.getArguments().getInt("itemType"), rows);
            }
        }
        return pages;
    }

    /** The wallet tab's own view (other tabs use the same ids). */
    private static View wallet(MainActivity main) {
        // Searches for the wallet fragment's view because other tabs reuse the same ids, so a
        // lookup on the activity could find another tab's view. Takes the first SettlementFragment
        // found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettlementFragment) return f.getView();
        }
        throw new AssertionError("no wallet tab");
    }

    private static RecyclerView allBills(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SettlementFragment)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                // itemType 0 is the "all" page, which holds bills of every status.
                if (page instanceof SettlementItemFragment && page.getArguments().getInt("itemType") == 0) {
                    return page.getView().findViewById(R.id.settiementRv);
                }
            }
        }
        throw new AssertionError("no bill list");
    }

    private JsonObject lastExport() {
        // Reads under the store's monitor. Gives null when nothing has been exported yet, so the
        // callers' export.get(...) would then throw a NullPointerException.
        synchronized (server.store()) {
            List<JsonObject> exports = server.store().exports;
            return exports.isEmpty() ? null : exports.get(exports.size() - 1);
        }
    }

    /** Sends the export from an e-mail dialog the previous tap opened. */
    private static void sendTo(String email) {
        // Must follow the tap that opened the e-mail dialog, since latestDialog is whatever dialog
        // was shown last.
        Dialog d = latestDialog();
        type(d.findViewById(R.id.inputEt), email);
        tap(d.findViewById(R.id.determineTv));
    }

    @Test
    public void walletTabShowsBillsByStatusAndMailsMoneyInTransit() {
        MainActivity main = startAsMerchant(R.id.mainWalletLl);
        Map<Integer, List<String>> pages = billPages(main);
        String open = today() + " " + main.getString(R.string.to_be_settled);
        String settled = main.getString(R.string.settled);
        // Today's open bill must appear both on the "all" page and on the "to be settled" page.
        assertTrue(pages.toString(), pages.get(0).contains(open));
        assertTrue(pages.toString(), pages.get(1).contains(open));
        // The two loops check that status filters each page. An empty page passes them.
        for (String row : pages.get(1)) assertFalse(row, row.endsWith(" " + settled));
        for (String row : pages.get(2)) assertTrue(row, row.endsWith(" " + settled));

        tap(wallet(main).findViewById(R.id.moneyInTransitTv));
        Dialog transit = latestDialog();
        assertTrue(texts(transit), transit.isShowing());
        // The export control in the transit dialog opens the e-mail dialog that sendTo fills.
        tap(transit.findViewById(R.id.exportCl));
        sendTo("shop@example.com");
        JsonObject export = lastExport();
        assertEquals("shop@example.com", export.get("email").getAsString());
        assertEquals("money-in-transit.csv", export.get("fileName").getAsString());
        // the COD orders collected and not yet delivered
        assertTrue(export.get("content").getAsString().contains("PL1000000103"));
        assertTrue(export.get("content").getAsString().contains("PL1000000104"));
        assertEquals(main.getString(R.string.will_be_sent_to_your_mailbox_later), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billListDetailsOfThePeriodAreMailed() {
        MainActivity main = startAsMerchant(R.id.mainWalletLl);
        tap(wallet(main).findViewById(R.id.detailTv));
        Dialog detail = latestDialog();
        assertTrue(texts(detail), texts(detail).contains(main.getString(R.string.basic_freight)));
        tap(detail.findViewById(R.id.exportCl));
        sendTo("books@example.com");
        // The period starts on the first of the current month in the default zone. On the 17th,
        // for example, the name runs from the 1st to the 17th. On the 1st, both dates equal today.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(first.getTime());
        JsonObject export = lastExport();
        assertEquals("books@example.com", export.get("email").getAsString());
        assertEquals("bills-" + start + "-" + today() + ".csv", export.get("fileName").getAsString());
        // the day's delivered COD order is in the period's export
        assertTrue(export.get("content").getAsString().contains("PL1000000106"));
    }

    @Test
    public void billDetailsAndItsPdfFromTheServer() throws Exception {
        MainActivity main = startAsMerchant(R.id.mainWalletLl);
        RecyclerView bills = allBills(main);
        // Taps the first laid-out bill. The date and status checks below confirm that it is
        // today's open bill.
        tap(bills.getChildAt(0));
        Activity details = followNextStarted();
        assertTrue(details instanceof SettlementDetailsActivity);
        assertEquals(today(), text(details.findViewById(R.id.billingTimeTv)));
        assertEquals(main.getString(R.string.to_be_settled), text(details.findViewById(R.id.billingStatusTv)));

        tap(details.findViewById(R.id.exportCl));
        sendTo("day@example.com");
        assertEquals("bill-" + today() + ".csv", lastExport().get("fileName").getAsString());

        tap(details.findViewById(R.id.pdfCl));
        Activity pdf = followNextStarted();
        assertTrue(pdf instanceof PdfPreviewActivity);
        // cachedPdf stays null until a non-empty preview file exists, so the wait ends only once
        // downloaded bytes have been written.
        waitFor(() -> cachedPdf(pdf) != null);
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text without
        // decoding errors.
        String body = new String(Files.readAllBytes(cachedPdf(pdf).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF"));
        assertTrue(body.contains("Daily bill " + today()));
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfView).getVisibility());
        // Leaving the preview removes its cached copy, so previews do not pile up in the cache.
        File cached = cachedPdf(pdf);
        destroy(pdf);
        assertFalse(cached.exists());
        // The page itself cannot be drawn here: Robolectric has no PdfRenderer (no shadow, no pdfium;
        // ParcelFileDescriptor.detachFd throws NoSuchMethodError in PdfRenderer's constructor).
    }

    private static File cachedPdf(Activity a) {
        // Matches cache files by their settlement_preview_ prefix. listFiles returns null if the
        // cache directory cannot be listed.
        File[] files = a.getCacheDir().listFiles((dir, name) -> name.startsWith("settlement_preview_"));
        // A zero-length file counts as not yet ready. If several files match, files[0] is taken,
        // and listFiles gives no order.
        return files == null || files.length == 0 || files[0].length() == 0 ? null : files[0];
    }

    @Test
    public void filterPeriodAndTimeTypeGoToTheServer() {
        MainActivity main = startAsMerchant(R.id.mainWalletLl);
        String open = today() + " " + main.getString(R.string.to_be_settled);
        // Baseline: before filtering, today's open bill is on the "all" page.
        assertTrue(billPages(main).get(0).contains(open));

        tap(wallet(main).findViewById(R.id.filterTimeRl));
        Dialog filter = latestDialog();
        // Switches the filter from its default time type to settlement time before the range is
        // picked.
        tap(filter.findViewById(R.id.settlementTimeTv));
        tap(filter.findViewById(R.id.startTimeTv));
        Dialog calendar = latestDialog();
        // Tapping the same day twice selects a one-day range whose start and end are both today.
        tap(todayCell(calendar.findViewById(R.id.calendarList)));
        tap(todayCell(calendar.findViewById(R.id.calendarList)));
        tap(calendar.findViewById(R.id.saveTv));
        tap(filter.findViewById(R.id.confirmTv));

        String shown = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
        // The header joins the label with a full-width colon, then start-end in dd/MM/yyyy and a
        // trailing " ▼". With a one-day range, both dates are today.
        assertEquals(main.getString(R.string.settlement_settlement_time) + "：" + shown + "-" + shown + " ▼",
                text(wallet(main).findViewById(R.id.timeTv)));
        // by settlement date: today's open bill is not settled today
        for (String row : billPages(main).get(0)) assertTrue(row, row.endsWith(" " + main.getString(R.string.settled)));

        tap(wallet(main).findViewById(R.id.detailTv));
        tap(latestDialog().findViewById(R.id.exportCl));
        sendTo("books@example.com");
        // With the range narrowed to today, the export name uses today for both ends, unlike the
        // month-start name the unfiltered export gets.
        assertEquals("bills-" + today() + "-" + today() + ".csv", lastExport().get("fileName").getAsString());
    }

    /** Today's cell in the range calendar, which opens on the current month. */
    private static View todayCell(RecyclerView calendar) {
        // Matching the header text needs the same pattern and locale as the calendar's month
        // headers. The day is matched without a leading zero, for example "5".
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date());
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // inMonth turns on at the current month's header and off at any other month's header. A
        // day number from a neighbouring month therefore never matches. Only laid-out cells are
        // searched.
        boolean inMonth = false;
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View cell = calendar.getChildAt(i);
            View header = cell.findViewById(R.id.tv_month);
            if (header != null) inMonth = text(header).equals(month);
            else if (inMonth && text(cell.findViewById(R.id.dayTv)).equals(day)) return cell;
        }
        throw new AssertionError("today is not shown in the calendar");
    }

    @Test
    public void pdfThatCannotBeDownloadedIsNotShown() {
        MainActivity main = startAsMerchant(R.id.mainWalletLl);
        tap(allBills(main).getChildAt(0));
        Activity details = followNextStarted();
        assertEquals(today(), text(details.findViewById(R.id.billingTimeTv)));
        // the day's only delivered order goes back out for delivery: the server has no such bill now
        synchronized (server.store()) {
            // Changed under the store's monitor. get() throws if no order has that number.
            server.store().orders.stream().filter(o -> o.mailSn.equals("PL1000000106")).findFirst().get().orderStatus = "15";
        }
        tap(details.findViewById(R.id.pdfCl));
        Activity pdf = followNextStarted();
        // A failed download leaves the PDF view hidden and no preview file in the cache.
        assertEquals(View.GONE, pdf.findViewById(R.id.pdfView).getVisibility());
        assertEquals(null, cachedPdf(pdf));
        // The last dialog shown must have been closed, so no dialog stays on screen after the
        // failure.
        assertFalse(latestDialog().isShowing());
    }
}
