/*
 * Checks password login against the test server: a good login ends on the main screen with phone,
 * profile and token owner set, while a wrong password and an unknown phone are refused in
 * different ways.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PasswordLoginTest extends LoginTestBase {

    @Test
    public void passwordLoginOpensMainAsTheUser() {
        Activity main = loginAsMerchant();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(MyApplication.isLogin);
        assertEquals("9123456789", CoreManager.getUserPhone());
        assertEquals("U Aung", CoreManager.getUserInfo().getUsername());
        // The server's session for the stored token must belong to the same phone the user logged
        // in with.
        assertEquals("9123456789", tokenOwner().phone);
        // The home screen must have loaded, as its "To be collected" label shows.
        assertTrue(shows(main, "To be collected"));
    }

    @Test
    public void passwordLoginRefusals() {
        Activity login = openLogin();
        tap(login, R.id.termIv);
        // the code's own check: both fields are needed before the button works
        type(login, R.id.loginPhoneEt, "9123456789");
        assertFalse(login.findViewById(R.id.loginPasswordLogInTv).isEnabled());

        // wrong password: the server's message
        type(login, R.id.passwordEt, "wrong-pass");
        assertTrue(login.findViewById(R.id.loginPasswordLogInTv).isEnabled());
        tap(login, R.id.loginPasswordLogInTv);
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no token stored.
        assertNull(CoreManager.getToken());

        // unregistered phone: the offer to sign up, which opens registration
        type(login, R.id.loginPhoneEt, "9555000111");
        // Only the phone changes; the password typed before stays, so this refusal comes from the
        // unknown number.
        retap(login, R.id.loginPasswordLogInTv);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(visibleTexts(offer.getWindow().getDecorView()).contains(login.getString(R.string.current_account_null)));
        // Confirming the offer leads to the phone screen in its registration mode, with the user
        // still logged out.
        offer.findViewById(R.id.determine_tv).performClick();
        BasePhoneActivity register = next(login, BasePhoneActivity.class);
        assertEquals(login.getString(R.string.register_account), text(register, R.id.titleTv));
        assertFalse(MyApplication.isLogin);
    }
}
