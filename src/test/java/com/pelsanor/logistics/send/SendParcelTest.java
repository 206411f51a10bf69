/*
 * Drives the merchant's express-send flow through the app's real screens under Robolectric, then
 * checks what the test server's Store recorded. Each test opens the send screen from the home
 * panel. It fills sender, recipient and item on child screens, whose results are handed back to
 * the send screen with returnResult. It then reads the send screen's labels, such as weight,
 * delivery method and estimated price, before submitting. The helpers at the bottom chain into one
 * another: openSend feeds sendToMaThida, openItemInfo feeds setItem, and price feeds amount. Reads
 * of the store are made while holding its monitor, so counts and orders are taken as one
 * consistent snapshot.
 */
package com.pelsanor.logistics.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.JsonArray;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.databinding.ActivityContactBinding;
import com.pelsanor.logistics.databinding.ActivityContactMapBinding;
import com.pelsanor.logistics.databinding.ActivityItemInfoBinding;
import com.pelsanor.logistics.databinding.DialogBankEditBinding;
import com.pelsanor.logistics.databinding.DialogDeliveryMethodsBinding;
import com.pelsanor.logistics.databinding.ActivityOrderTrackBinding;
import com.pelsanor.logistics.databinding.ActivitySendExpressDeliveryBinding;
import com.pelsanor.logistics.databinding.ActivitySendSuccessBinding;
import com.pelsanor.logistics.databinding.FragmentHomeSendBinding;
import com.pelsanor.logistics.home.HomeTestBase;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.app.HomeFragment;
import com.pelsanor.logistics.ui.home.PrinterActivity;
import com.pelsanor.logistics.ui.order.OrderTrackActivity;
import com.pelsanor.logistics.ui.home.HomeSendFragment;
import com.pelsanor.logistics.ui.send.ContactActivity;
import com.pelsanor.logistics.ui.send.ContactMapActivity;
import com.pelsanor.logistics.ui.send.ItemInfoActivity;
import com.pelsanor.logistics.ui.send.SendExpressDeliveryActivity;
import com.pelsanor.logistics.ui.send.SendSuccessActivity;
import com.pelsanor.logistics.view.dialog.BankEditDialog;
import com.pelsanor.logistics.view.dialog.ChoosePackageDialog;
import com.pelsanor.logistics.view.dialog.DeliveryMethodsDialog;
import com.pelsanor.logistics.view.dialog.ClipBoardAddressDialog;
import com.pelsanor.logistics.view.dialog.OrderShareChannelDialog;
import com.pelsanor.logistics.view.dialog.PaymentMethodDialog;
import com.pelsanor.logistics.view.dialog.PrePriceDetailsDialog;
import com.pelsanor.logistics.view.dialog.SendInfoConfirmDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

public class SendParcelTest extends HomeTestBase {

    /**
     * A pasted address becomes the recipient. Item, packaging, photo, remark, scheduled pickup and
     * recipient-pays settings all reach the stored order, and the waybill then goes to sharing and
     * printing.
     */
    @Test
    public void sendAParcelToAPastedAddress() {
        MainActivity main = mainLoggedIn(MERCHANT);
        // The clipboard is filled before the send screen opens, so the text is already there when
        // the screen later offers it. The phone written as "09 791 234 567" is expected back as
        // "+959791234567" on screen and as "9791234567" in the stored order.
        clipboard("Ko Min\n09 791 234 567\nNo. 3, 35th Street, Chanmyathazi, Mandalay");
        SendExpressDeliveryActivity send = openSend(main);
        ActivitySendExpressDeliveryBinding sb = binding(send);
        // The sender starts out as the account's default address, shown as name plus full
        // international number.
        assertEquals("U Aung +959123456789", sb.includeAddressBook.sendNameTv.getText().toString()); // default address

        // the copied text is parsed and offered as sender or recipient
        idleFor(300);
        // The idle time lets the pasted-address dialog be posted, and settle lets it appear before
        // latestDialog is read.
        settle();
        ClipBoardAddressDialog clip = (ClipBoardAddressDialog) latestDialog();
        // The dialog's texts are the failure message, so a parse mismatch shows what was actually
        // offered; city and township are expected joined as "Mandalay/Chanmyathazi".
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Mandalay/Chanmyathazi"));
        // Choosing the recipient opens the contact screen with the parsed fields already filled,
        // so tapping its save button alone is enough.
        tap(clip.findViewById(R.id.recipientInfoTv));
        ContactActivity contact = next(ContactActivity.class);
        tap(((ActivityContactBinding) binding(contact)).addAddressTv);
        returnResult(send, contact);
        assertEquals("Ko Min +959791234567", sb.includeAddressBook.receiveNameTv.getText().toString());

        // item information: type, weight, a packaging consumable, a photo and a remark
        ItemInfoActivity item = openItemInfo(send, "Electronics", "2");
        ActivityItemInfoBinding ib = binding(item);
        // The "more" row opens the full packaging list as a dialog; the consumable chosen here is
        // later expected on the order.
        tap(ib.includeItemType.moreLl); // all packaging (ChoosePackageDialog)
        ChoosePackageDialog packaging = (ChoosePackageDialog) latestDialog();
        tapItem(packaging.getWindow().getDecorView(), "Bubble wrap");
        tap(packaging.findViewById(R.id.confirmTv));
        // The upload count is taken before the photo is added, so the later check proves exactly
        // one new upload for this picture.
        int uploads = uploadCount();
        tap(ib.includeImageRemark.addImageLl);
        tap(item.findViewById(R.id.pop_camera_select_tv));
        // The bitmap only has to be a valid image; its size and colour play no part in the checks.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        pickImage(item, photo);
        // The picture list fills only after the picked image has been handled, so the test waits
        // for one item instead of asserting at once.
        waitFor(() -> ib.includeImageRemark.itemPictureRv.getAdapter().getItemCount() == 1);
        assertEquals(uploads + 1, uploadCount()); // uploaded to the storage endpoint
        ib.includeImageRemark.remarksEt.setText("Keep upright");
        tap(ib.determineTv);
        returnResult(send, item);
        // The weight typed as "2" comes back with a "kg" suffix, and delivery to the door is the
        // method chosen when nothing else is picked.
        assertEquals("2kg", sb.includeCenter.goodsWeightTv.getText().toString());
        assertEquals(str(R.string.deliver_to_door), sb.includeCenter.deliveryMethodTv.getText().toString());

        // pickup later, at a chosen time; the recipient pays
        tap(sb.scheduleLl);
        tap(sb.includeCenter.collectTimeLl);
        tap(pickerConfirm(send));
        assertFalse(sb.includeCenter.collectTimeTv.getText().toString().isEmpty());
        tap(sb.includeCenter.payMethodLl);
        PaymentMethodDialog pay = (PaymentMethodDialog) latestDialog();
        tap(pay.findViewById(R.id.receivePayTv));
        tap(pay.findViewById(R.id.confirmTv));
        // Choosing recipient-pays changes the label to the to-pay text; the order later stores
        // this choice as payType "1".
        assertEquals(str(R.string.to_pay), sb.includeCenter.payMethodTv.getText().toString());

        // the computed price and its breakdown
        String total = price(sb);
        tap(sb.detailTv);
        PrePriceDetailsDialog details = (PrePriceDetailsDialog) latestDialog();
        assertTrue(dialogTexts().contains("2kg"));
        details.dismiss();

        tap(sb.submitOrderTv);
        SendSuccessActivity success = next(SendSuccessActivity.class);
        synchronized (server.store()) {
            // The order is looked up by the parsed phone. It is the newest one to that number,
            // which is the order this test just placed.
            Store.Order o = order("9791234567");
            assertEquals(success.getIntent().getStringExtra("waybill"), o.mailSn);
            assertEquals("Ko Min", o.receiverName);
            assertEquals("120200", o.toRegionId);
            assertEquals("Electronics", o.goodsName);
            assertEquals("Keep upright", o.goodsNote);
            // compareTo ignores BigDecimal scale, so a stored "2.00" still matches "2".
            assertEquals(0, new BigDecimal("2").compareTo(new BigDecimal(o.goodsWeight)));
            assertEquals(1, o.goodsPicIds.size());
            // The bubble wrap chosen in the packaging dialog is stored as the first consumable,
            // with id "2".
            assertEquals("2", o.consumables.get(0).consumableId);
            assertEquals("1", o.payType);
            // planToPlaceAnOrder "1" and a positive appointment time are what the scheduled pickup
            // leaves on the order.
            assertEquals("1", o.planToPlaceAnOrder);
            assertTrue(o.appointmentAt > 0);
            // The displayed total loses its thousands separators before parsing; for example
            // "3,500" becomes 3500.
            assertEquals(0, new BigDecimal(total.replace(",", "")).compareTo(new BigDecimal(o.preFreight)));
        }

        // the success screen shares and prints the new waybill
        String waybill = success.getIntent().getStringExtra("waybill");
        tap(((ActivitySendSuccessBinding) binding(success)).shareLl);
        assertTrue(latestDialog() instanceof OrderShareChannelDialog);
        latestDialog().dismiss();
        tap(((ActivitySendSuccessBinding) binding(success)).printLl);
        // The printer screen receives a list holding only the new waybill, and String.valueOf of
        // that list renders it as "[waybill]".
        assertEquals("[" + waybill + "]", String.valueOf(next(PrinterActivity.class).getIntent().getStringArrayListExtra("groupOrderString")));
    }

    /**
     * Submit and the goods row are both refused while addresses are missing. The contact screen
     * then refuses each missing field in turn, and a filled-in recipient without item details is
     * still refused, so no order reaches the store.
     */
    @Test
    public void requiredFieldsAreRefusedByTheScreensChecks() {
        MainActivity main = mainLoggedIn(MERCHANT);
        SendExpressDeliveryActivity send = openSend(main);
        ActivitySendExpressDeliveryBinding sb = binding(send);
        // The order count taken here proves at the end that none of the refused attempts stored
        // anything.
        int orders = orderCount();

        tap(sb.submitOrderTv);
        assertEquals(str(R.string.input_sender_receiver_address), toast());
        tap(sb.includeCenter.goodsInfoLl);
        assertEquals(str(R.string.input_sender_receiver_address), toast());

        // the recipient screen: a name without a phone, then a phone without a city
        tap(sb.includeAddressBook.receiveAddressLl);
        ContactActivity contact = next(ContactActivity.class);
        ActivityContactBinding cb = binding(contact);
        cb.nameEt.setText("Ko Min");
        tap(cb.addAddressTv);
        // The contact checks run in a fixed order (name, then phone, then city), and each toast
        // names only the first field still missing.
        assertEquals(str(R.string.phone_number_is_empty), toast());
        cb.phoneEt.setText("9791234567");
        tap(cb.addAddressTv);
        assertEquals(str(R.string.city_is_empty), toast());
        // A refused save keeps the contact screen open, so the same screen can be filled further.
        assertFalse(contact.isFinishing());
        // pasted text fills in the rest
        cb.smartEt.setText("Ko Min 09791234567 No. 3, 35th Street, Chanmyathazi, Mandalay");
        // Recognition parses the pasted line into the city and region that the earlier attempt
        // lacked, so the next save succeeds.
        tap(cb.recognizeTv);
        tap(cb.addAddressTv);
        returnResult(send, contact);

        // no item information yet
        tap(sb.submitOrderTv);
        assertEquals(str(R.string.please_fill_in_the_item_information), toast());
        assertEquals(orders, orderCount());
    }

    /**
     * The estimated price goes up with a heavier parcel and again with urgent delivery, and the
     * 1,000 Ks insurance tier adds exactly 1,000.
     */
    @Test
    public void thePriceIsRecomputedWhenWeightOrServicesChange() {
        SendExpressDeliveryActivity send = sendToMaThida();
        ActivitySendExpressDeliveryBinding sb = binding(send);
        // The baseline is the 1 kg clothes parcel that sendToMaThida sets up.
        BigDecimal oneKg = amount(price(sb));
        // a heavy parcel is confirmed first (SendInfoConfirmDialog)
        ItemInfoActivity item = openItemInfo(send, null, "25");
        tap(((ActivityItemInfoBinding) binding(item)).determineTv);
        waitFor(() -> latestDialog() instanceof SendInfoConfirmDialog); // after the app's limits are loaded
        SendInfoConfirmDialog heavy = (SendInfoConfirmDialog) latestDialog();
        // The confirm dialog must name the entered weight, here "25kg".
        assertTrue(dialogTexts().contains("25kg"));
        tap(heavy.findViewById(R.id.confirmTv));
        returnResult(send, item);
        BigDecimal heavyPrice = amount(price(sb));
        // Both prices go into the failure message, so a wrong ordering shows its numbers.
        assertTrue(heavyPrice + " > " + oneKg, heavyPrice.compareTo(oneKg) > 0);

        // urgent delivery
        tap(sb.includeCenter.flashOutBgRl);
        BigDecimal urgent = amount(price(sb));
        assertTrue(urgent + " > " + heavyPrice, urgent.compareTo(heavyPrice) > 0);
        // insurance up to 100,000 Ks costs 1,000 Ks
        tapItem(sb.includeAdditionalService.insuredRv, "1,000 ks");
        assertEquals(urgent.add(new BigDecimal("1000")), amount(price(sb)));
    }

    /**
     * Oversized dimensions, typed while volume is on, must not block saving once volume is
     * switched off again; only the weight reaches the send screen.
     */
    @Test
    public void anItemIsSavedOnceAnOversizedVolumeIsSwitchedOff() {
        SendExpressDeliveryActivity send = sendToMaThida();
        ItemInfoActivity item = openItemInfo(send, null, "3");
        ActivityItemInfoBinding ib = binding(item);
        tap(ib.includeWeightVolume.volumeIv);
        ib.includeWeightVolume.lengthEt.setText("300");
        ib.includeWeightVolume.widthEt.setText("300");
        ib.includeWeightVolume.highEt.setText("300"); // 27 m³, over the 10 m³ limit
        tap(ib.includeWeightVolume.volumeIv); // volume off again
        tap(ib.determineTv);
        returnResult(send, item);
        assertEquals("3kg", ((ActivitySendExpressDeliveryBinding) binding(send)).includeCenter.goodsWeightTv.getText().toString());
    }

    @Test
    public void aCollectionTimeOnALaterDayOpensAgainInThePicker() {
        // The seed is changed before sendToMaThida logs in and opens the send screen, so the
        // configuration the app fetches already carries the three-day offset.
        synchronized (server.store()) {
            JsonArray days = new JsonArray();
            // The offset is given as a string element of a JSON array.
            days.add("3"); // collection from three days on
            server.store().seed.getAsJsonObject("appConfig").add("collectDateOffset", days);
        }
        SendExpressDeliveryActivity send = sendToMaThida();
        ActivitySendExpressDeliveryBinding sb = binding(send);
        tap(sb.scheduleLl);
        tap(sb.includeCenter.collectTimeLl);
        tap(pickerConfirm(send));
        String chosen = sb.includeCenter.collectTimeTv.getText().toString();
        assertFalse(chosen.isEmpty());
        // Reopening the picker and confirming at once must give the same text, which only holds if
        // the picker starts on the earlier choice, a day three days ahead.
        tap(sb.includeCenter.collectTimeLl); // the picker opens on the earlier choice
        tap(pickerConfirm(send));
        assertEquals(chosen, sb.includeCenter.collectTimeTv.getText().toString());
    }

    /**
     * The cash-on-delivery amount is checked against the fee ranges: a lone point and an
     * out-of-range amount are cleared, a fixed fee and a rate fee are added to the price, and the
     * collection account's missing ID is completed before the order is stored.
     */
    @Test
    public void theCodAmountMustLieInTheFeeRangesAndNeedsACollectionAccount() {
        SendExpressDeliveryActivity send = sendToMaThida();
        ActivitySendExpressDeliveryBinding sb = binding(send);
        // The price without cash on delivery is the base that the 500 Ks fixed fee is added to.
        BigDecimal noCod = amount(price(sb));

        cod(sb, "."); // a lone point is no amount
        assertEquals("", sb.includeCenter.cashAmountEt.getText().toString());

        cod(sb, "5000000"); // above the highest range (3,000,000)
        // The toast states the allowed range from 1 to 3,000,000, and the rejected amount is
        // removed from the field.
        assertEquals(str(R.string.cod_limited_amount_s_s, "1", "3,000,000"), toast());
        assertEquals("", sb.includeCenter.cashAmountEt.getText().toString());

        cod(sb, "50000"); // fixed fee range
        assertEquals("500 Ks", sb.includeCenter.cashServiceChargeTv.getText().toString());
        assertEquals(noCod.add(new BigDecimal("500")), amount(price(sb)));

        // Worked example: 200,000 × 1.5 / 10,000 = 30, which times 100 gives 3,000, shown as
        // "3,000" in the cost text.
        cod(sb, "200000"); // rate range: 1.5 / 10000 of the amount, rounded, times 100
        assertEquals(str(R.string.cost_ks, "3,000"), sb.includeCenter.cashServiceChargeTv.getText().toString());
        assertEquals(View.VISIBLE, sb.includeCenter.cardInfoLl.getVisibility()); // the collection account

        // submitting with an account that lacks the owner's ID asks for it (BankEditDialog)
        tap(sb.submitOrderTv);
        // The submit tap opens the bank dialog instead of placing the order, because the account
        // has no ID yet.
        BankEditDialog bank = (BankEditDialog) latestDialog();
        DialogBankEditBinding db = binding(bank);
        // Each of the three ID parts is chosen by accepting its picker's preselected entry; the
        // first part ends up as stateCode "1".
        tap(db.nrcOneLl);
        tap(pickerConfirm(send));
        tap(db.nrcTwoLl);
        tap(pickerConfirm(send));
        tap(db.nrcThreeLl);
        tap(pickerConfirm(send));
        db.nrcFourEt.setText("123456");
        tap(db.submitTv);
        // Reaching the success screen proves the order went through once the ID was given.
        next(SendSuccessActivity.class);
        synchronized (server.store()) {
            // The goods filter picks this test's clothes order among any other orders to the same
            // phone.
            Store.Order o = order("9451112233", "Clothes");
            // The collection amount is compared with compareTo, so the scale of the stored string
            // does not matter.
            assertEquals(0, new BigDecimal("200000").compareTo(new BigDecimal(o.collectionFreightAmount)));
            assertEquals("9123456789", o.cardNum);
            assertEquals("123456", o.idCard);
            assertEquals("1", o.stateCode);
        }
    }

    /**
     * When configured, tapping the sender opens the map screen. A changed detail address shows on
     * the send screen and is saved as the default address.
     */
    @Test
    public void theSenderIsEditedOnTheMapScreen() {
        MainActivity main = mainLoggedIn(MERCHANT);
        SendExpressDeliveryActivity send = openSend(main);
        ActivitySendExpressDeliveryBinding sb = binding(send);
        // The sender row leads to the map screen, not the plain contact screen.
        tap(sb.includeAddressBook.sendAddressLl); // the configuration turns the map on
        ContactMapActivity map = next(ContactMapActivity.class);
        ActivityContactMapBinding mb = binding(map);
        assertEquals("U Aung", mb.nameEt.getText().toString());
        mb.addressDetailsEt.setText("No. 14, Pyay Road");
        tap(mb.saveTv);
        returnResult(send, map);
        // The shown address joins detail, region and city with commas and no spaces.
        assertEquals("No. 14, Pyay Road,Kamayut,Yangon", sb.includeAddressBook.sendDetailsAddressTv.getText().toString());
        synchronized (server.store()) {
            boolean saved = false;
            // The flags are ORed over every stored address, so the check passes if any default
            // address has the new detail.
            for (Store.Address a : server.store().addresses) saved |= a.isDefault && a.detailAddress.equals("No. 14, Pyay Road");
            assertTrue(saved);
        }
    }

    /**
     * Editing an existing order saves weight, station delivery and the new price onto that same
     * waybill. Order-again opens a fresh send screen in submit mode with no recipient.
     */
    @Test
    public void modifyAnOrderThenOrderAgain() {
        MainActivity main = mainLoggedIn(MERCHANT);
        // The order row is found by its waybill text on the main screen.
        tapItem(main.getWindow().getDecorView(), "Waybill number: PL1000000101");
        OrderTrackActivity track = next(OrderTrackActivity.class);
        tap(((ActivityOrderTrackBinding) binding(track)).editOrderLl);
        SendExpressDeliveryActivity edit = next(SendExpressDeliveryActivity.class);
        ActivitySendExpressDeliveryBinding eb = binding(edit);
        // An intent type of 2 marks the edit mode; that mode relabels the submit button as Save
        // and preloads the recipient.
        assertEquals(2, edit.getIntent().getIntExtra("type", 0));
        assertEquals(str(R.string.save), eb.submitOrderTv.getText().toString());
        assertEquals("Ma Thida +959451112233", eb.includeAddressBook.receiveNameTv.getText().toString());

        setItem(edit, null, "3");
        // drop it off at a station instead
        tap(eb.includeCenter.deliveryMethodLl);
        DeliveryMethodsDialog way = (DeliveryMethodsDialog) latestDialog();
        DialogDeliveryMethodsBinding wb = binding(way);
        // The station option must be chosen before the station list is tapped; both are needed
        // before the dialog's confirm.
        tap(wb.toStationTv);
        tapItem(wb.listRv, "Aung Mingalar Bus Terminal");
        tap(wb.includeBottom.confirmTv);
        assertEquals(str(R.string.sent_to_the_station), eb.includeCenter.deliveryMethodTv.getText().toString());
        assertEquals(str(R.string.send_to, "Aung Mingalar Bus Terminal"), eb.includeCenter.stationTv.getText().toString());
        String price = price(eb);
        tap(eb.submitOrderTv);
        // In edit mode, saving closes the screen instead of opening the success screen.
        assertTrue(edit.isFinishing());
        synchronized (server.store()) {
            // The edited order is fetched by its waybill, which proves it was changed in place.
            Store.Order o = server.store().order("PL1000000101");
            assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(o.goodsWeight)));
            // Station delivery is stored as deliveryWay "1", and the chosen terminal as station id
            // "1".
            assertEquals("1", o.deliveryWay);
            assertEquals("1", o.deliveryStationId);
            assertEquals(0, amount(price).compareTo(new BigDecimal(o.preFreight)));
        }

        // Order-again starts from the track screen, which is still open under the closed editor.
        tap(((ActivityOrderTrackBinding) binding(track)).orderAgainLl);
        SendExpressDeliveryActivity again = next(SendExpressDeliveryActivity.class);
        ActivitySendExpressDeliveryBinding ab = binding(again);
        assertEquals(str(R.string.submit), ab.submitOrderTv.getText().toString());
        assertEquals("", ab.includeAddressBook.receiveNameTv.getText().toString());
    }

    /**
     * Finds the home fragment, then its nested send panel, and taps the "Send" button in the
     * panel's pager; the send screen opened by that tap is returned.
     */
    private SendExpressDeliveryActivity openSend(MainActivity main) {
        HomeFragment home = fragment(main.getSupportFragmentManager(), HomeFragment.class);
        FragmentHomeSendBinding panel = binding(fragment(home.getChildFragmentManager(), HomeSendFragment.class));
        tapButton(panel.buttonVp, "Send");
        return next(SendExpressDeliveryActivity.class);
    }

    /** The merchant's send screen to Ma Thida of the address book, with 1 kg of clothes. */
    private SendExpressDeliveryActivity sendToMaThida() {
        SendExpressDeliveryActivity send = openSend(mainLoggedIn(MERCHANT));
        tap(((ActivitySendExpressDeliveryBinding) binding(send)).includeAddressBook.receiveAddressBookRl);
        // Returning from the address book with returnResult hands the chosen contact to the send
        // screen as the recipient.
        android.app.Activity book = next(com.pelsanor.logistics.ui.setting.AddressBookActivity.class);
        tapItem(book.getWindow().getDecorView(), "Ma Thida");
        returnResult(send, book);
        setItem(send, "Clothes", "1");
        return send;
    }

    /** Opens the item information, picks the goods type (null keeps it) and the weight, and confirms. */
    private ItemInfoActivity openItemInfo(SendExpressDeliveryActivity send, String type, String weight) {
        tap(((ActivitySendExpressDeliveryBinding) binding(send)).includeCenter.goodsInfoLl);
        ItemInfoActivity item = next(ItemInfoActivity.class);
        ActivityItemInfoBinding ib = binding(item);
        // The goods-type row is waited for before the tap, so a type list that fills late does not
        // fail the lookup.
        if (type != null) tap(waitForText(ib.includeItemType.articleRv, type));
        // The weight is only typed here; the caller confirms, so it can first change more fields
        // or handle a confirm dialog.
        ib.includeWeightVolume.weightEt.setText(weight);
        return item;
    }

    /**
     * Completes the item screen with the given type and weight and hands its result straight back
     * to the send screen.
     */
    private void setItem(SendExpressDeliveryActivity send, String type, String weight) {
        ItemInfoActivity item = openItemInfo(send, type, weight);
        tap(((ActivityItemInfoBinding) binding(item)).determineTv);
        returnResult(send, item);
    }

    /**
     * The amount is typed between gaining and losing focus, so whatever the field does when focus
     * leaves runs, as it would when the user moves on; settle lets any toast and the new price
     * appear.
     */
    private static void cod(ActivitySendExpressDeliveryBinding sb, String amount) {
        sb.includeCenter.cashAmountEt.requestFocus();
        sb.includeCenter.cashAmountEt.setText(amount);
        sb.includeCenter.cashAmountEt.clearFocus();
        settle();
    }

    /**
     * Settles first, so a price still being computed is not read. The assertion rejects the "--"
     * placeholder, and the text after the last space is returned; a label ending in " 3,500" gives
     * "3,500".
     */
    private static String price(ActivitySendExpressDeliveryBinding sb) {
        settle();
        String text = sb.estimatedCostTv.getText().toString();
        assertNotEquals(str(R.string.mml_s, "--"), text);
        return text.substring(text.lastIndexOf(' ') + 1);
    }

    /**
     * Strips the thousands separators before parsing; for example "3,000" gives 3000 with scale 0.
     */
    private static BigDecimal amount(String price) {
        return new BigDecimal(price.replace(",", ""));
    }

    private static void clipboard(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is left empty; only the plain text matters to the screen.
        cm.setPrimaryClip(ClipData.newPlainText("", text));
    }

    private Store.Order order(String receiverPhone) {
        return order(receiverPhone, null);
    }

    /** The newest order to this phone (of these goods). */
    private Store.Order order(String receiverPhone, String goods) {
        // Scanning from the end of the list makes the newest matching order win. If none matches,
        // an AssertionError fails the test with the phone in its message.
        for (int i = server.store().orders.size() - 1; i >= 0; i--) {
            Store.Order o = server.store().orders.get(i);
            if (o.receiverPhone.equals(receiverPhone) && (goods == null || goods.equals(o.goodsName))) return o;
        }
        throw new AssertionError("no order to " + receiverPhone);
    }

    /**
     * Read under the store's lock, like every other store access in these tests.
     */
    private int uploadCount() {
        synchronized (server.store()) {
            return server.store().uploads.size();
        }
    }

    private int orderCount() {
        synchronized (server.store()) {
            return server.store().orders.size();
        }
    }
}
