/*
 * Tests COD collection accounts from the send screen against the accounts the server stores. Every
 * test starts from sendScreenWithCod, because the account row shows only once a COD amount is
 * typed. account reads an account by card number under the store lock and returns null once it is
 * deleted. Adding goes through the account list screen, held as an ActivityController so the test
 * can pause it while the edit screen is on top and resume it to see the list reload; pickPhoto
 * answers the edit screen's image picker with a PNG written into MediaStore.
 */
package com.pelsanor.logistics.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.bill.BankCardActivity;
import com.pelsanor.logistics.ui.bill.EditBankAccountActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;

/** Collection (COD payout) accounts from the send screen: list, choose, add with a payment QR code, edit, delete. */
public class CollectionAccountTest extends MerchantTestBase {

    /** The send screen with a COD amount entered, so the collection account row shows. */
    private Activity sendScreenWithCod() {
        // Starts as the merchant on the home tab; sendExpressAssetIv opens the send screen.
        MainActivity main = startAsMerchant(R.id.mainHomeLl);
        tap(main.findViewById(R.id.sendExpressAssetIv));
        Activity send = followNextStarted();
        type(send.findViewById(R.id.cashAmountEt), "20000");
        return send;
    }

    private Store.Account account(String cardNum) {
        synchronized (server.store()) {
            // orElse(null) lets a test check for a deleted account by looking for null.
            return server.store().accounts.stream().filter(a -> a.cardNum.equals(cardNum)).findFirst().orElse(null);
        }
    }

    /** Picks the first item of a picker dialog (NRC state, township, class). */
    private static void pickFirst(View row) {
        tap(row);
        // confirmTv accepts the item the picker has preselected, its first one.
        tap(latestDialog().findViewById(R.id.confirmTv));
    }

    @Test
    public void chooseAndAddAccountWithPaymentQrCode() throws Exception {
        Activity send = sendScreenWithCod();
        tap(send.findViewById(R.id.cardInfoLl));
        Dialog list = latestDialog();
        RecyclerView rows = list.findViewById(R.id.rv);
        // The merchant has two accounts, and both rows are laid out, so getChildCount counts them
        // both.
        assertEquals(2, rows.getChildCount());
        tap(rows.getChildAt(1));
        tap(list.findViewById(R.id.confirmTv));
        // Confirming row 1 makes it the default on the server and clears the old default:
        // 02730100123456 goes to 1 and 9123456789 to 0.
        assertEquals("1", account("02730100123456").isDefault);
        assertEquals("0", account("9123456789").isDefault);

        tap(send.findViewById(R.id.cardInfoLl));
        tap(latestDialog().findViewById(R.id.addOrEditAccountLl));
        ActivityController<BankCardActivity> cards = followNextController();
        // The message is the screen's texts; the list begins with its heading and then the KBZ
        // Bank account.
        assertTrue(texts(cards.get()), texts(cards.get()).startsWith("[" + cards.get().getString(R.string.bank_or_online_account) + ", KBZ Bank"));
        tap(cards.get().findViewById(R.id.addOrEditAccountLl));
        // Paused by hand, so the list sits in the background while the edit screen runs and can be
        // resumed later.
        cards.pause();
        Activity edit = followNextStarted();
        View confirm = edit.findViewById(R.id.confirmTv);

        // the code's own checks: confirm stays off until every field is there
        tap(edit.findViewById(R.id.payTypeLl));
        Dialog channels = latestDialog();
        tap(((RecyclerView) channels.findViewById(R.id.rv)).getChildAt(0));
        // The look at the other category leaves the channel picked before it, KBZPay, as the one
        // confirm takes.
        tap(channels.findViewById(R.id.parentTv2)); // only a look at the other category
        tap(channels.findViewById(R.id.confirmTv));
        assertTrue(texts(edit), texts(edit).contains("Online bank-KBZPay"));
        type(edit.findViewById(R.id.cardNumEt), "09450001111");
        type(edit.findViewById(R.id.cardAccountNameEt), "Ma Ma");
        type(edit.findViewById(R.id.cardPhoneEt), "9450001111");
        pickFirst(edit.findViewById(R.id.nrcOneLl));
        pickFirst(edit.findViewById(R.id.nrcTwoLl));
        // With the NRC class still unpicked and the NRC number empty, confirm stays off.
        assertFalse(confirm.isEnabled());
        pickFirst(edit.findViewById(R.id.nrcThreeLl));
        type(edit.findViewById(R.id.nrcFourEt), "123456");
        assertFalse("KBZPay needs its payment QR code", confirm.isEnabled());

        // The camera permission is granted before the photo menu opens, so the test can go
        // straight to the image picker that pickPhoto answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(edit.findViewById(R.id.paymentQrCodeIv));
        tap(edit.findViewById(R.id.pop_camera_select_tv));
        pickPhoto(edit);
        // Confirm may turn on only after the picked image has been handled over more than one
        // settle, so the test waits for it.
        waitFor(confirm::isEnabled);
        tap(confirm);
        assertTrue(edit.isFinishing());

        Store.Account added = account("09450001111");
        assertNotNull(added);
        assertEquals("Ma Ma", added.cardAccountName);
        assertEquals("123456", added.idCard);
        synchronized (server.store()) {
            // The account keeps the id of its uploaded QR image, and the store holds that upload.
            assertNotNull(server.store().upload(added.qrImageId));
        }
        // Once resumed, the list shows the new account from the server.
        cards.resume();
        settle();
        assertTrue(texts(cards.get()), texts(cards.get()).contains("Ma Ma"));
        // left by back, the list hands the send screen its result, which reloads the accounts
        cards.get().onBackPressed();
        // RESULT_OK is the result the send screen gets back, on which it reloads its accounts.
        assertEquals(Activity.RESULT_OK, shadowOf(cards.get()).getResultCode());
    }

    @Test
    public void aRowTappedInACancelledListIsNotChosenLater() {
        Activity send = sendScreenWithCod();
        tap(send.findViewById(R.id.cardInfoLl));
        Dialog list = latestDialog();
        // Row 1 is tapped but the dialog is cancelled, so that choice must not carry over.
        tap(((RecyclerView) list.findViewById(R.id.rv)).getChildAt(1));
        tap(list.findViewById(R.id.cancelTv));

        // opened again, the default account is the checked one and confirm keeps it
        tap(send.findViewById(R.id.cardInfoLl));
        tap(latestDialog().findViewById(R.id.confirmTv));
        settle();
        // Confirming the reopened list keeps 9123456789 as the default.
        assertEquals("1", account("9123456789").isDefault);
        assertEquals("0", account("02730100123456").isDefault);
    }

    /** Answers the photo picker the screen opened with a picture from the device's gallery. */
    private static void pickPhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The screen must have asked for the system photo picker.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "qr.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // A real MediaStore row gives the screen a content Uri it can open and read.
        Uri photo = screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            // A blank 60 by 60 PNG is enough to give the picker an image.
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the photo's Uri as the result of the screen's own picker request.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
    }

    @Test
    public void editAndDeleteAnAccountFromTheList() {
        Activity send = sendScreenWithCod();
        tap(send.findViewById(R.id.cardInfoLl));
        RecyclerView rows = latestDialog().findViewById(R.id.rv);
        // editTv on a row of the list dialog opens that account's edit screen directly.
        tap(rows.getChildAt(1).findViewById(R.id.editTv));
        Activity edit = followNextStarted();
        assertTrue(edit instanceof EditBankAccountActivity);
        assertTrue(texts(edit), texts(edit).contains("02730100123456"));
        // The NRC pickers are set again, and the NRC number and name are replaced, before saving.
        pickFirst(edit.findViewById(R.id.nrcOneLl));
        pickFirst(edit.findViewById(R.id.nrcTwoLl));
        pickFirst(edit.findViewById(R.id.nrcThreeLl));
        type(edit.findViewById(R.id.nrcFourEt), "654321");
        type(edit.findViewById(R.id.cardAccountNameEt), "Golden Lotus Shop");
        tap(edit.findViewById(R.id.confirmTv));
        assertTrue(edit.isFinishing());
        assertEquals("Golden Lotus Shop", account("02730100123456").cardAccountName);
        assertEquals("654321", account("02730100123456").idCard);

        tap(send.findViewById(R.id.cardInfoLl));
        rows = latestDialog().findViewById(R.id.rv);
        tap(rows.getChildAt(1).findViewById(R.id.editTv));
        edit = followNextStarted();
        // The action bar's right button asks for a confirmation and then deletes the account.
        tap(edit.findViewById(R.id.action_bar_right_tv));
        tap(latestDialog().findViewById(R.id.determine_tv));
        assertTrue(edit.isFinishing());
        assertEquals(null, account("02730100123456"));
        // Only the edited account is deleted; the other one stays.
        assertNotNull(account("9123456789"));
    }
}
