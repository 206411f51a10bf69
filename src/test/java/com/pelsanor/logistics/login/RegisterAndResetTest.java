/*
 * Covers the two flows that share the phone, code and set-password screens: registration, which
 * ends logged in as the new number, and password reset, which ends back on the login screen where
 * only the new password works. The phone screen tells the flows apart by its title.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.login.SetPasswordActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterAndResetTest extends LoginTestBase {

    @Test
    public void registrationSetsThePasswordAndLogsIn() {
        Activity login = openLogin();
        tap(login, R.id.termIv);
        tap(login, R.id.registerTv);
        BasePhoneActivity phoneScreen = next(login, BasePhoneActivity.class);
        // BasePhoneActivity serves several flows; its title shows which one it is in.
        assertEquals(login.getString(R.string.register_account), text(phoneScreen, R.id.titleTv));

        // a registered phone is refused by the server's check
        type(phoneScreen, R.id.loginPhoneEt, "9123456789");
        tap(phoneScreen, R.id.phoneNextStepTv);
        assertEquals("This phone number is already registered", ShadowToast.getTextOfLatestToast());
        // After the refusal no screen is started, so the phone screen stays for a second try with
        // another number.
        assertNull(followNextStarted());

        type(phoneScreen, R.id.loginPhoneEt, "9770001234");
        retap(phoneScreen, R.id.phoneNextStepTv);
        VerificationCodeActivity code = next(phoneScreen, VerificationCodeActivity.class);
        // smsCode gives the code for the +95 prefix and the number; typing it all moves on to the
        // next screen without a further tap.
        type(code, R.id.verificationCodeVci, smsCode("+95", "9770001234"));

        SetPasswordActivity setPassword = next(code, SetPasswordActivity.class);
        type(setPassword, R.id.passwordEt, "mypass77");
        // Confirm stays off until the second password field is filled.
        assertFalse(setPassword.findViewById(R.id.confirmTv).isEnabled());
        type(setPassword, R.id.password2Et, "mypass77");
        tap(setPassword, R.id.confirmTv);

        next(setPassword, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        // Registration logs straight in: the new session belongs to the new number.
        assertEquals("9770001234", tokenOwner().phone);
        assertEquals("9770001234", CoreManager.getUserPhone());
    }

    @Test
    public void forgottenPasswordIsReplacedAndWorks() {
        Activity login = openLogin();
        tap(login, R.id.forgetPasswordTv);
        BasePhoneActivity phoneScreen = next(login, BasePhoneActivity.class);
        assertEquals(login.getString(R.string.reset_use_password), text(phoneScreen, R.id.titleTv));
        type(phoneScreen, R.id.loginPhoneEt, "9987654321");
        tap(phoneScreen, R.id.phoneNextStepTv);
        VerificationCodeActivity code = next(phoneScreen, VerificationCodeActivity.class);
        type(code, R.id.verificationCodeVci, smsCode("+95", "9987654321"));

        SetPasswordActivity setPassword = next(code, SetPasswordActivity.class);
        type(setPassword, R.id.passwordEt, "changed9");
        type(setPassword, R.id.password2Et, "changed9");
        tap(setPassword, R.id.confirmTv);
        assertEquals(login.getString(R.string.modification_successful_please_login_password), ShadowToast.getTextOfLatestToast());
        // Reset does not log in: the toast asks for a password login and no token is stored.
        assertNull(CoreManager.getToken());

        LoginActivity back = next(setPassword, LoginActivity.class);
        type(back, R.id.loginPhoneEt, "9987654321");
        type(back, R.id.passwordEt, "demo1234");
        tap(back, R.id.termIv);
        tap(back, R.id.loginPasswordLogInTv);
        // The password the account had before the reset is refused now.
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());

        type(back, R.id.passwordEt, "changed9");
        // Only the password changes; the phone and the ticked terms stay from the refused try.
        retap(back, R.id.loginPasswordLogInTv);
        next(back, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        // The reset account is the seeded one for this number, as its user name shows.
        assertEquals("Daw Hla", CoreManager.getUserInfo().getUsername());
    }
}
