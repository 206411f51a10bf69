/*
 * Drives the order tracking screen against the in-process test server. Each test logs in and opens
 * the track page for a waybill through its static starter. It then taps views and checks the
 * intent the page starts, the dialog it shows, or what the server's store now holds. Every read or
 * change of server.store() here happens while holding the store's lock. The int passed with the
 * waybill picks the side the page is opened for: 0 for the sender's orders, 1 for a received
 * parcel (its rating is stored under key "1"), and 3 for a transfer order.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import cn.jpush.android.api.NotificationMessage;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.broadReceiver.PushMessageReceiver;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.bean.OrderDetailsBean;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.CancelQuestionActivity;
import com.pelsanor.logistics.ui.order.OrderMapActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;
import com.pelsanor.logistics.ui.orderTrans.PayActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.view.dialog.ReceiptElectronicDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Order details and tracking, and what can be done from there. */
public class OrderTrackTest extends OrderTestBase {

    /** Logs in and opens the track page of a waybill with its own starter, from the main screen. */
    private Activity openTrack(String mailSn, int type) {
        // The main activity from login is only used as the context the static starter launches
        // from.
        MainActivity main = login();
        OrderTrackActivity.showOrderTrackActivity(main, mailSn, type);
        // The starter only records an intent, so the next started activity is brought up from it
        // here.
        Activity track = followNextStarted();
        // Waiting for the waybill text means the details have come back from the server, so every
        // caller gets a filled page rather than an empty layout.
        await(() -> visibleTexts(track.getWindow().getDecorView()), t -> t.toString().contains(mailSn));
        return track;
    }

    /**
     * Flattens every visible text of the window into one string, which serves both for contains
     * checks and as the assertion message when one fails.
     */
    private static String screen(Activity a) {
        return visibleTexts(a.getWindow().getDecorView()).toString();
    }

    /**
     * Returns, without launching it, the next intent the application started, so a test can
     * inspect its target class and extras.
     */
    private Intent nextStarted() {
        // Peeking waits without consuming; the following get then removes the intent so the next
        // call sees the start after it.
        await(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity(), i -> i != null);
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void detailsTimelineAndActionsOfAnOrderToBeCollected() {
        // PL1000000101 is still waiting for collection, which is why it shows "To be sent" and
        // offers edit, cancel and print.
        Activity track = openTrack("PL1000000101", 0);
        String shown = screen(track);
        assertTrue(shown, shown.contains("To be sent"));
        assertTrue(shown, shown.contains("Ma Thida"));
        RecyclerView timeline = track.findViewById(R.id.rv);
        // The timeline rows are awaited on their own, since header text on the page does not prove
        // the list under rv has been bound.
        await(() -> visibleTexts(timeline), t -> t.toString().contains("Order placed"));

        tap(track.findViewById(R.id.editOrderLl));
        Intent edit = nextStarted();
        assertEquals(SendExpressDeliveryActivity.class.getName(), edit.getComponent().getClassName());
        // Editing from the track page passes type 2 together with the order as the "bean"
        // parcelable; the list row's edit passes type 1 instead.
        assertEquals(2, edit.getIntExtra("type", -1));
        assertEquals("PL1000000101", edit.<OrderDetailsBean>getParcelableExtra("bean").getMailSn());

        tap(track.findViewById(R.id.orderAgainLl));
        Intent again = nextStarted();
        assertEquals(SendExpressDeliveryActivity.class.getName(), again.getComponent().getClassName());
        // Ordering again opens the same send screen but without the order, so the form starts
        // empty.
        assertTrue(again.getExtras() == null || !again.hasExtra("bean"));

        tap(track.findViewById(R.id.printLl));
        assertEquals(PrinterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a tap on the route map opens the full map
        View map = track.findViewById(R.id.mapView);
        // A down and an up event at the same point, 50 ms apart, make a tap that reaches the map
        // view's own touch handling; performClick would bypass that path.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Gives any delayed click handling time to run before the started intent is checked.
        idleFor(500);
        assertEquals(OrderMapActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelFromTrackingRefreshesTheDetails() {
        Activity track = openTrack("PL1000000101", 0);
        tap(track.findViewById(R.id.cancelOrderLl));
        Activity cancel = followNextStarted();
        assertTrue(cancel instanceof CancelQuestionActivity);
        RecyclerView groups = cancel.findViewById(R.id.rv);
        // The cancel screen shows two reason groups; the test waits for both rows before touching
        // the second.
        await(() -> groups.getChildCount(), n -> (int) n == 2);
        // Tapping a group's header opens its reasons, and the short idle lets the nested list lay
        // out its rows before one is picked.
        groups.getChildAt(1).findViewById(R.id.topLl).performClick();
        idleFor(50);
        ((RecyclerView) groups.getChildAt(1).findViewById(R.id.rv)).getChildAt(1).performClick();
        tap(cancel.findViewById(R.id.confirmTv));
        // No manual refresh is done: the track page is expected to reload itself once the cancel
        // screen confirms.
        await(() -> screen(track), s -> s.toString().contains("Cancelled"));
        synchronized (server.store()) {
            // "0" is the status the store keeps for a cancelled order.
            assertEquals("0", server.store().order("PL1000000101").orderStatus);
        }
    }

    @Test
    public void courierPhoneAtTheEndOfATimelineEntryCanBeDialled() {
        // Before the page opens, each event with a courier phone gets ", phone <number>" appended,
        // so the text the app receives ends in digits. Events with an empty cwPhone are left
        // unchanged.
        synchronized (server.store()) {
            for (Store.Event e : server.store().order("PL1000000103").events) {
                if (!e.cwPhone.isEmpty()) e.copyWriting = e.copyWriting + ", phone " + e.cwPhone;
            }
        }
        Activity track = openTrack("PL1000000103", 0);
        RecyclerView timeline = track.findViewById(R.id.rv);
        await(() -> visibleTexts(timeline), t -> t.toString().contains("Ko Zaw, phone 9250000111"));
        TextView entry = null;
        // If several entries end with the number, the last one found in layout order is kept.
        for (TextView tv : describeTexts(timeline)) {
            if (tv.getText().toString().endsWith("phone 9250000111")) entry = tv;
        }
        // The cast only succeeds if the app turned the plain text into a Spanned text with spans.
        Spanned text = (Spanned) entry.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Exactly one clickable span must cover precisely the ten digits, not the preceding ",
        // phone".
        assertEquals("9250000111", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    }

    /**
     * Depth-first collection of every view with id describeTv under root, root included, in layout
     * order. Only rows attached to the hierarchy are seen, so the timeline must already be bound.
     */
    private static List<TextView> describeTexts(View root) {
        List<TextView> out = new ArrayList<>();
        if (root.getId() == R.id.describeTv) out.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(describeTexts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void codAmountChangeFromTracking() {
        // Turns the order into a cash-on-delivery one with 30000 before the page loads, so the
        // page reads that amount from the server.
        makeCodOrder("PL1000000101", "30000");
        Activity track = openTrack("PL1000000101", 0);
        // The page shows the amount with a thousands separator, while the edit dialog below is
        // pre-filled with the raw digits "30000".
        assertTrue(screen(track), screen(track).contains("30,000"));
        tap(track.findViewById(R.id.codLl));
        await(() -> dialogWith(R.id.amountEt), d -> d != null);
        EditText amount = dialogWith(R.id.amountEt).findViewById(R.id.amountEt);
        assertEquals("30000", amount.getText().toString());
        amount.setText("20000");
        tap(dialogWith(R.id.amountEt).findViewById(R.id.confirmTv));
        await(() -> screen(track), s -> s.toString().contains("20,000"));
        synchronized (server.store()) {
            // Compared by prefix, so only the leading digits of the stored amount are fixed by the
            // test.
            assertTrue(server.store().order("PL1000000101").collectionFreightAmount.startsWith("20000"));
        }
    }

    @Test
    public void deliveredOrderRatingCostAndShare() {
        Activity track = openTrack("PL1000000106", 0);
        // Opens the rating dialog. In each star list, child 4 is the fifth star and child 3 the
        // fourth, which is why the stored scores below are 5 and 4.
        tap(track.findViewById(R.id.evaluateRl));
        View rating = dialogWith(R.id.commitTv).getWindow().getDecorView();
        ((RecyclerView) rating.findViewById(R.id.logisticsRv)).getChildAt(4).performClick();
        ((RecyclerView) rating.findViewById(R.id.courierRv)).getChildAt(3).performClick();
        tap(rating.findViewById(R.id.commitTv));
        // Once the server takes the rating, the evaluate button is hidden.
        await(() -> track.findViewById(R.id.evaluateRl).getVisibility(), v -> (int) v == View.GONE);
        synchronized (server.store()) {
            // Ratings are kept per side, and this page was opened with type 0, so the sender's
            // rating is under "0".
            JsonObject stored = server.store().order("PL1000000106").ratings.get("0");
            assertEquals(5, stored.get("serviceScore").getAsInt());
            assertEquals(4, stored.get("staffScore").getAsInt());
        }

        tap(track.findViewById(R.id.totalFreeLl));
        // The total fee row opens a cost breakdown dialog.
        assertNotNull(dialogWith(R.id.baseClickLl));

        // The cost dialog is closed first so that only the share dialog is open when it is looked
        // up by its channel list.
        dialogWith(R.id.baseClickLl).dismiss();
        tap(track.findViewById(R.id.action_bar_right_iv_two));
        await(() -> dialogWith(R.id.channelRv), d -> d != null);
    }

    /** The receiver of a delivered parcel (U Aung, from Daw Hla) rates it as the receiving side. */
    @Test
    public void receiverRatesADeliveredOrder() {
        // Type 1 opens the same page for the receiving side, so the rating lands under key "1"
        // rather than "0".
        Activity track = openTrack("PL1000000202", 1);
        tap(track.findViewById(R.id.evaluateRl));
        View rating = dialogWith(R.id.commitTv).getWindow().getDecorView();
        ((RecyclerView) rating.findViewById(R.id.logisticsRv)).getChildAt(4).performClick();
        ((RecyclerView) rating.findViewById(R.id.courierRv)).getChildAt(4).performClick();
        tap(rating.findViewById(R.id.commitTv));
        await(() -> track.findViewById(R.id.evaluateRl).getVisibility(), v -> (int) v == View.GONE);
        synchronized (server.store()) {
            assertEquals(5, server.store().order("PL1000000202").ratings.get("1").get("serviceScore").getAsInt());
        }
    }

    @Test
    public void questionWithPhotoIsSubmitted() throws Exception {
        Activity track = openTrack("PL1000000104", 0);
        // Camera permission is granted up front so that choosing the camera option goes straight
        // to the picker instead of a permission prompt.
        shadowOf(track.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(track.findViewById(R.id.action_bar_right_iv_only));
        Activity question = followNextStarted();
        assertTrue(question instanceof UserQuestionOrderActivity);
        RecyclerView questions = question.findViewById(R.id.questionRv);
        await(() -> visibleTexts(questions), t -> t.toString().contains("I cannot reach the courier"));
        // The first question in the list is selected before any photo or remark is added.
        questions.getChildAt(0).performClick();

        tap(question.findViewById(R.id.addImageLl));
        tap(question.findViewById(R.id.pop_camera_select_tv));
        File png = new File(question.getCacheDir(), "parcel.png");
        // A real 8 by 8 PNG is written into the cache so that the returned uri points at a
        // readable image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The picker intent the screen started for a result is needed to route the result back to
        // that same request.
        Intent pick = shadowOf(question).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(Uri.fromFile(png));
        // The file is set both as the data and as the clip data, so it is found whichever of the
        // two the screen reads.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(png)));
        shadowOf(question).receiveResult(pick, Activity.RESULT_OK, picked);
        // One picture in the list shows the returned file was accepted.
        await(() -> ((RecyclerView) question.findViewById(R.id.itemPictureRv)).getAdapter().getItemCount(), n -> (int) n == 1);

        // text with Chinese punctuation is taken, not rejected as a whole
        EditText remarks = question.findViewById(R.id.remarksEt);
        // Only the start and the end of the text are checked, so this holds as long as neither end
        // is dropped, even if the full-width comma in the middle were changed.
        remarks.setText("电话打不通，请回电");
        assertTrue(remarks.getText().toString(), remarks.getText().toString().startsWith("电话打不通")
                && remarks.getText().toString().endsWith("请回电"));

        ((EditText) question.findViewById(R.id.remarksEt)).setText("Nobody answers the phone");
        tap(question.findViewById(R.id.confirmTv));
        // The question screen finishes itself after a successful submit, so finishing is the sign
        // that the request went through.
        await(() -> question.isFinishing(), f -> (boolean) f);
        synchronized (server.store()) {
            // The newest feedback entry is the last one in the store's list.
            JsonObject ticket = server.store().feedback.get(server.store().feedback.size() - 1);
            assertEquals("PL1000000104", ticket.getAsJsonArray("mailSns").get(0).getAsString());
            assertEquals("Nobody answers the phone", ticket.get("questionRemark").getAsString());
            String imgId = ticket.getAsJsonArray("imgIds").get(0).getAsString();
            // The image id sent with the ticket must resolve to a file the store received as an
            // upload.
            assertNotNull(server.store().upload(imgId));
        }
    }

    /** The sender's e-receipt of a collected order: the receipt from the server, drawn into a watermarked image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void electronicReceiptOfACollectedOrder() {
        Activity track = openTrack("PL1000000104", 0);
        tap(track.findViewById(R.id.receiptTv));
        // Waits until the latest dialog is the e-receipt dialog and is actually showing.
        await(ShadowDialog::getLatestDialog, d -> d instanceof ReceiptElectronicDialog && ((ReceiptElectronicDialog) d).isShowing());
        ImageView image = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // The receipt layout lives in the track activity itself and is drawn into the image, so
        // the bitmap must be exactly as wide as that view.
        View receipt = track.findViewById(R.id.parentLl);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(receipt.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        synchronized (server.store()) {
            Store.Order o = server.store().order("PL1000000104");
            // The receipt number is "No." followed by the order's orderSn and then "0"; for an
            // orderSn of 12345 the view reads "No.123450".
            assertEquals("No." + o.orderSn + "0", text(receipt.findViewById(R.id.recNoTv)));
            assertEquals(o.senderName + " " + o.senderPhone, text(receipt.findViewById(R.id.recNameAndPhoneTv)));
        }
        assertEquals("PL1000000104", text(((RecyclerView) receipt.findViewById(R.id.recRv)).getChildAt(0).findViewById(R.id.waybillTv)));
    }

    @Test
    public void payFromTrackingOfATransferOrder() {
        String mailSn;
        synchronized (server.store()) {
            // Takes the first transfer order in the store; orElseThrow fails the test if none is
            // seeded.
            mailSn = server.store().orders.stream().filter(o -> o.transfer).findFirst().orElseThrow().mailSn;
        }
        Activity track = openTrack(mailSn, 3);
        tap(track.findViewById(R.id.payLl));
        assertEquals(PayActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After starting the pay screen, the track page finishes itself.
        assertTrue(track.isFinishing());
    }

    @Test
    public void pushAndDeepLinkOpenTracking() {
        MainActivity main = login();
        NotificationMessage push = new NotificationMessage();
        // The push extras are a JSON string: jumpType "0" together with a waybill is what sends
        // the receiver to tracking.
        push.notificationExtras = "{\"jumpType\":\"0\",\"waybill\":\"PL1000000104\"}";
        new PushMessageReceiver().onNotifyMessageOpened(main, push);
        Activity fromPush = followNextStarted();
        assertTrue(fromPush instanceof OrderTrackActivity);
        await(() -> screen(fromPush), s -> s.toString().contains("PL1000000104"));

        // A VIEW intent with the order link is handed to the splash screen the same way the system
        // would deliver it.
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("pelsanor://order?mailSn=PL1000000105")));
        Activity again = followNextStarted();
        // The link first brings up the main screen, and only then the track page. The two starts
        // are taken in that order.
        assertTrue(again instanceof MainActivity);
        Activity fromLink = followNextStarted();
        assertTrue(String.valueOf(fromLink), fromLink instanceof OrderTrackActivity);
        await(() -> screen(fromLink), s -> s.toString().contains("PL1000000105"));
        // The splash screen finishes itself after forwarding the link.
        assertTrue(splash.isFinishing());
    }
}
