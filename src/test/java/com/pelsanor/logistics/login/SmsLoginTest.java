/*
 * Drives login by SMS code: askCode walks from the login screen to the code screen, a known phone
 * then goes straight to the main screen while a new phone must set a password first, and the
 * resend link follows a thirty-second countdown driven by idle time.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;
import com.pelsanor.logistics.ui.login.SetPasswordActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;

import org.junit.Test;

public class SmsLoginTest extends LoginTestBase {

    /** Login screen, "Log in with SMS code" (terms ticked), phone, "Next": ends on the code screen. */
    private VerificationCodeActivity askCode(String phone) {
        Activity login = openLogin();
        tap(login, R.id.termIv);
        tap(login, R.id.verifyCodeTv);
        BasePhoneActivity phoneScreen = next(login, BasePhoneActivity.class);
        // In SMS mode the phone screen is titled as a login, unlike its registration and reset
        // titles.
        assertEquals(login.getString(R.string.log_in), text(phoneScreen, R.id.titleTv));
        type(phoneScreen, R.id.loginPhoneEt, phone);
        tap(phoneScreen, R.id.phoneNextStepTv);
        return next(phoneScreen, VerificationCodeActivity.class);
    }

    @Test
    public void smsCodeLoginOpensMain() {
        VerificationCodeActivity code = askCode("9123456789");
        // The code screen names the number with the +95 prefix directly in front, with no
        // separator.
        assertTrue(text(code, R.id.verifyPhoneTv).contains("+959123456789"));
        type(code, R.id.verificationCodeVci, smsCode("+95", "9123456789"));

        next(code, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        assertEquals("U Aung", CoreManager.getUserInfo().getUsername());
        assertEquals("9123456789", tokenOwner().phone);
    }

    @Test
    public void newPhoneGoesOnToSetPassword() {
        VerificationCodeActivity code = askCode("9440001122");
        type(code, R.id.verificationCodeVci, smsCode("+95", "9440001122"));

        SetPasswordActivity setPassword = next(code, SetPasswordActivity.class);
        type(setPassword, R.id.passwordEt, "fresh123");
        type(setPassword, R.id.password2Et, "fresh123");
        tap(setPassword, R.id.confirmTv);

        // After the password is set the user is logged in as the new number.
        next(setPassword, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        Store.User user = tokenOwner();
        assertEquals("9440001122", user.phone);
        // The hash is read under the store's lock, like every store access in these tests.
        synchronized (server.store()) {
            assertFalse(user.passwordHash.isEmpty());
        }
    }

    @Test
    public void resendWaitsForTheThirtySecondCountdown() {
        VerificationCodeActivity code = askCode("9123456789");
        String first = smsCode("+95", "9123456789");
        assertFalse(code.findViewById(R.id.resendTv).isEnabled());
        // The countdown starts at 30 and the button stays off meanwhile.
        assertEquals(code.getString(R.string.resend_time, "30"), text(code, R.id.resendTv));

        idleFor(10_000);
        // After 10 000 ms of idle time the label must read 20, that is 30 minus 10; waitFor polls
        // until it does.
        waitFor(() -> text(code, R.id.resendTv).equals(code.getString(R.string.resend_time, "20")));
        assertFalse(code.findViewById(R.id.resendTv).isEnabled());

        // Another 20 000 ms brings the total to 30 s, when the label switches to the plain resend
        // text and the button turns on.
        idleFor(20_000);
        waitFor(() -> code.findViewById(R.id.resendTv).isEnabled());
        assertEquals(code.getString(R.string.resend), text(code, R.id.resendTv));

        tap(code, R.id.resendTv);
        // A resend issues a different code and restarts the countdown at 30, with the button off
        // again.
        assertNotEquals(first, smsCode("+95", "9123456789"));
        assertFalse(code.findViewById(R.id.resendTv).isEnabled());
        assertEquals(code.getString(R.string.resend_time, "30"), text(code, R.id.resendTv));
    }
}
