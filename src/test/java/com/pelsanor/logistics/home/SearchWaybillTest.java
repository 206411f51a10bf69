/*
 * While logged out, tracking a stranger's waybill needs the last four digits of a phone on the
 * parcel. The test opens the search from the home send fragment's Track button and types the
 * waybill. A wrong code keeps the user on the search screen with a toast. The recipient's digits
 * open OrderTrackActivity, and searching the same waybill again asks nothing more. The history is
 * then listed and cleared. The helper identityChecks counts the check dialogs, and search types
 * with a pause so the input is not dropped.
 */
package com.pelsanor.logistics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.ActivitySearchWaybillBinding;
import com.pelsanor.logistics.databinding.DialogIdentityCheckBinding;
import com.pelsanor.logistics.databinding.FragmentHomeSendBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.home.SearchWaybillActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.view.dialog.ClearHistoryDialog;
import com.pelsanor.logistics.view.dialog.IdentityCheckDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SearchWaybillTest extends HomeTestBase {

    @Test
    public void aStrangersWaybillNeedsTheLastFourPhoneDigitsAndIsKeptInTheHistory() {
        MainActivity main = mainLoggedOut();
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeSendBinding send = binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class));
        tapButton(send.buttonVp, "Track");
        SearchWaybillActivity search = next(SearchWaybillActivity.class);
        ActivitySearchWaybillBinding b = binding(search);

        // The waybill is typed in lowercase, yet the track screen later receives "PL1000000101",
        // so the search upper-cases its input.
        search(b, "pl1000000101");
        IdentityCheckDialog check = (IdentityCheckDialog) latestDialog();
        DialogIdentityCheckBinding cb = binding(check);
        cb.verificationCodeVci.setText("1111"); // not the sender's nor the recipient's
        settle();
        // The toast text is passed as the message, so a failure shows what was actually displayed.
        assertTrue(toast(), toast().contains("do not match"));
        // A mismatch must start no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(View.VISIBLE, b.mListRv.getVisibility()); // the "no data" result

        cb.verificationCodeVci.setText("2233"); // the recipient's phone ends in 2233
        settle();
        assertEquals("PL1000000101", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
        // The check dialog closes once the digits match.
        assertTrue(!check.isShowing());
        back();

        // the digits are kept with the waybill: the next search of it asks no more
        int checks = identityChecks();
        search(b, "PL1000000101");
        // An equal count means no new IdentityCheckDialog was shown for the repeat search.
        assertEquals(checks, identityChecks());
        assertEquals("PL1000000101", next(OrderTrackActivity.class).getIntent().getStringExtra("waybill"));
        back();

        // clearing the input shows the history; ClearHistoryDialog empties it
        tap(b.scanIv);
        // The history list fills after it becomes visible, so the test waits for the waybill's
        // text to appear instead of reading it at once.
        assertNotNull(waitForText(b.historyRv, "PL1000000101"));
        tap(b.clearHistoryTv);
        ClearHistoryDialog clear = (ClearHistoryDialog) latestDialog();
        // deleteTv is the dialog's confirm action, and only after it is the history emptied.
        tap(clear.findViewById(R.id.deleteTv));
        assertEquals(View.GONE, b.historyLl.getVisibility());
        // After clearing, the stored history is the empty string rather than null.
        assertEquals("", CoreManager.getCheckHistory());
    }

    /**
     * ShadowDialog.getShownDialogs keeps every dialog shown in the test, including dismissed ones,
     * so this count grows by one each time a check is asked.
     */
    private static int identityChecks() {
        int n = 0;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof IdentityCheckDialog) n++;
        return n;
    }

    private static void search(ActivitySearchWaybillBinding b, String waybill) {
        b.searchEt.setText(waybill);
        idleFor(1000); // searches less than a second apart are dropped
        // This fires the keyboard's search action, which is what starts the search; setting the
        // text alone does not.
        b.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }
}
