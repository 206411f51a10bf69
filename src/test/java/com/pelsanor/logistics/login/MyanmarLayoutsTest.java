/*
 * Runs business registration and then password login with the Burmese system language, so the -my
 * layouts and the app's language setting are used together; the registration form is filled but
 * not submitted before its existing-account link leads to login.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BusinessRegisterActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A Burmese system language: the -my layouts of business registration and login. */
@Config(qualifiers = "my")
public class MyanmarLayoutsTest extends LoginTestBase {

    @Test
    public void businessFormAndLoginInMyanmar() {
        // The business entry on the first-start screen opens the business registration form.
        BusinessRegisterActivity register = next(tapped(firstStart(), R.id.businesslRl), BusinessRegisterActivity.class);
        // The "my" qualifier alone must make the app pick the MY language.
        assertEquals("MY", MyApplication.language);
        type(register, R.id.busNameEt, "Shwe Shop");
        type(register, R.id.phoneEt, "9123456789");
        // Name and phone are not enough; the Next button turns on only once the password is typed
        // too.
        assertFalse(register.findViewById(R.id.nextTv).isEnabled());
        type(register, R.id.passwordEt, "abc12345");
        assertTrue(register.findViewById(R.id.nextTv).isEnabled());

        tap(register, R.id.existsAccountTv);
        LoginActivity login = next(register, LoginActivity.class);
        type(login, R.id.loginPhoneEt, "9123456789");
        type(login, R.id.passwordEt, "demo1234");
        tap(login, R.id.termIv);
        tap(login, R.id.loginPasswordLogInTv);
        next(login, MainActivity.class);
        assertTrue(MyApplication.isLogin);
    }
}
