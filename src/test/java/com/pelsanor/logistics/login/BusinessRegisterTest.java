/*
 * A business account is registered from a first start. The test picks the business option and
 * fills in the name, phone and password. It agrees to the privacy dialog that the unticked terms
 * bring up, then enters the SMS code the test backend recorded. It ends on MainActivity as a
 * logged-in user whose role list contains "7". It then checks in the backend store that a merchant
 * with the given name exists and is administered by the token's owner.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BusinessRegisterActivity;
import com.pelsanor.logistics.ui.login.BusinessVerifyCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BusinessRegisterTest extends LoginTestBase {

    @Test
    public void businessRegistrationEndsOnMainAsMerchant() {
        // tapped returns the same activity, so next can follow the screen the tap started.
        BusinessRegisterActivity register = next(tapped(firstStart(), R.id.businesslRl), BusinessRegisterActivity.class);
        assertEquals("+95", text(register, R.id.phoneCodeTv));
        type(register, R.id.busNameEt, "Ruby Tea House");
        type(register, R.id.phoneEt, "9661234567");
        type(register, R.id.passwordEt, "shop2024");
        // terms not ticked yet: the privacy dialog asks first, agreeing sends the form
        tap(register, R.id.nextTv);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.agreeTv).performClick();

        BusinessVerifyCodeActivity code = next(register, BusinessVerifyCodeActivity.class);
        // The verify screen shows the country code joined to the number with no separator.
        assertTrue(text(code, R.id.verifyPhoneTv).contains("+959661234567"));
        type(code, R.id.verificationCodeVci, smsCode("+95", "9661234567"));

        next(code, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        assertTrue(CoreManager.getUserInfo().getRoleType().contains("7"));
        Store.User user = tokenOwner();
        // The store is read under the same lock that the base class's backend helpers take.
        synchronized (server.store()) {
            assertNotNull(user.merchantId);
            Store.Merchant merchant = null;
            // If no merchant id matches, merchant stays null and the next line throws, which still
            // fails the test.
            for (Store.Merchant m : server.store().merchants) if (m.id == user.merchantId) merchant = m;
            assertEquals("Ruby Tea House", merchant.name);
            assertEquals(user.id, merchant.adminUserId);
        }
    }
}
