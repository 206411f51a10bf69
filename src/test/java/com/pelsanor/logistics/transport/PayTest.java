/*
 * Tests paying for a shipment to receive: the pay screen's amounts and cost dialog, WeChat and
 * Alipay payment orders, and what the server records for them. openPay reaches the pay screen from
 * the first shipment on page 3. waybill() finds that shipment through parcel SF100000000006 and
 * reads the store without a lock, so its callers call it inside synchronized(server.store()). The
 * second test swaps the public key held in CoreManager and puts the login key back before its
 * second attempt.
 */
package com.pelsanor.logistics.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.orderTrans.PaymentResultActivity;
import com.pelsanor.logistics.view.dialog.TranOrderPayDetailsCostDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class PayTest extends TransportTestBase {

    @Test
    public void paymentOrderIsCreatedAndTheWaybillStaysUnpaid() {
        MainActivity main = loginAsMerchant();
        Activity pay = openPay(main);
        // 12,000 MMK at 290 MMK per CNY is 41.379..., shown rounded as ¥41.38.
        assertTrue(visibleTexts(pay.getWindow().getDecorView()).containsAll(List.of("¥41.38", "(12,000MMK)", "¥ 1 CNY= K 290 MMK")));
        tap(pay.findViewById(R.id.viewDetailsTv));
        assertTrue(latestDialog() instanceof TranOrderPayDetailsCostDialog && latestDialog().isShowing());
        latestDialog().dismiss();

        // WeChat: the payment order is made on the server; the result screen keeps checking
        tap(pay.findViewById(R.id.wechatLl));
        Activity result = followNextStarted();
        assertTrue(result instanceof PaymentResultActivity);
        assertEquals("Checking payment results", ((android.widget.TextView) result.findViewById(R.id.paymentResultTv)).getText().toString());
        // The WeChat result screen stays open while it keeps checking, so it is not finishing.
        assertFalse(result.isFinishing());
        // Alipay, from a second try: the order string goes to Alipay (a billing stand-in: unpaid), the screen shows failure
        Activity again = openPay(main);
        tap(again.findViewById(R.id.alipayLl));
        Activity checking = followNextStarted();
        // The Alipay path first shows a checking screen that finishes by itself; the failure
        // screen is the next activity started after it.
        waitFor(checking::isFinishing);
        Activity alipayResult = followNextStarted();
        assertTrue(visibleTexts(alipayResult.getWindow().getDecorView()).contains("Payment failed"));
        assertEquals(alipayResult.getString(R.string.payment_failure_t), ((android.widget.TextView) alipayResult.findViewById(R.id.paymentResultTv)).getText().toString());
        synchronized (server.store()) {
            List<String> payments = new ArrayList<>();
            for (Store.Payment p : server.store().payments) payments.add(p.paymentType + " " + p.amount + " " + p.currency + " " + p.status);
            // One payment order per attempt, in tap order: the WeChat one, then the Alipay one,
            // both 41.38 CNY and both with status 0; the waybill's payStatus stays 0 as well.
            assertEquals(List.of("1 41.38 CNY 0", "0 41.38 CNY 0"), payments);
            assertEquals("0", server.store().order(waybill()).payStatus);
        }
    }

    @Test
    public void paymentRequestIsSignedAndEncryptedWithTheServersKey() throws Exception {
        MainActivity main = loginAsMerchant();
        // a key the server does not hold (as after the server changed its keys): it cannot read the request
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        // A newly generated 1024-bit RSA key, which the server has no private half for.
        g.initialize(1024);
        // The key from the login is kept so the second half can restore it.
        String serverKey = CoreManager.getPublicKey();
        CoreManager.setPublicKey(Base64.getEncoder().encodeToString(g.generateKeyPair().getPublic().getEncoded()));
        Activity pay = openPay(main);
        tap(pay.findViewById(R.id.alipayLl));
        Activity result = followNextStarted();
        assertTrue(ShadowToast.showedToast("The payment request could not be read; please log in again"));
        // After the toast both the result and the pay screen close, and the store holds no
        // payment.
        assertTrue(result.isFinishing() && pay.isFinishing());
        synchronized (server.store()) {
            assertTrue(server.store().payments.isEmpty());
        }

        // with the key from the login the server decrypts it and checks the sign (content, time, user)
        CoreManager.setPublicKey(serverKey);
        tap(openPay(main).findViewById(R.id.alipayLl));
        followNextStarted();
        synchronized (server.store()) {
            assertEquals(1, server.store().payments.size());
            assertEquals(waybill(), server.store().payments.get(0).waybill);
        }
    }

    private Activity openPay(MainActivity main) {
        View shipment = row(page(main, 3).findViewById(R.id.orderTranRv), 0);
        tap(shipment.findViewById(R.id.payTv));
        return followNextStarted();
    }

    private String waybill() {
        // Called only inside synchronized(server.store()) blocks; get() throws if no order holds
        // the parcel.
        return server.store().orders.stream().filter(o -> o.threeOrderSns.contains("SF100000000006")).findFirst().get().mailSn;
    }
}
