/*
 * Facebook login is checked in two steps. Without the Facebook app installed, a toast appears and
 * nothing starts. Once a package with the app's name is registered with the shadow package
 * manager, the tap starts the SDK's FacebookActivity. The test then builds the SDK's success
 * result by hand and delivers it to the login screen. The app asks to bind a phone, and after the
 * SMS code the user is logged in. In the backend that user has the phone and a
 * "facebook:fb-user-1" identity.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FacebookLoginTest extends LoginTestBase {

    @Test
    public void facebookLoginBindsThePhone() {
        Activity login = openLogin();
        tap(login, R.id.termIv);
        // without the Facebook app the code stops at its toast
        tap(login, R.id.facebookIv);
        assertEquals(login.getString(R.string.facebook_is_not_installed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());

        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.katana";
        // Registering this package name is what makes the app treat Facebook as installed.
        shadowOf(login.getPackageManager()).installPackage(facebookApp);
        retap(login, R.id.facebookIv);
        // getNextStartedActivity removes the intent from the queue, unlike the peek above.
        Intent sdk = shadowOf(login).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", sdk.getComponent().getClassName());

        // the Facebook SDK's answer for a user who allowed the login
        LoginClient.Request request = sdk.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-access-1", FacebookSdk.getApplicationId(), "fb-user-1",
                List.of("public_profile", "email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_NATIVE, null, null, null);
        Intent answer = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        // The result is delivered to the login screen as though FacebookActivity had returned
        // RESULT_OK.
        shadowOf(login).receiveResult(sdk, Activity.RESULT_OK, answer);
        settle();

        BasePhoneActivity bind = next(login, BasePhoneActivity.class);
        // The same phone screen is reused, with the bind-phone title instead of the login one.
        assertEquals(login.getString(R.string.bind_phone_number), text(bind, R.id.titleTv));
        type(bind, R.id.loginPhoneEt, "9987654321");
        tap(bind, R.id.phoneNextStepTv);
        VerificationCodeActivity code = next(bind, VerificationCodeActivity.class);
        type(code, R.id.verificationCodeVci, smsCode("+95", "9987654321"));

        next(code, MainActivity.class);
        assertTrue(MyApplication.isLogin);
        assertEquals("9987654321", tokenOwner().phone);
        synchronized (server.store()) {
            assertTrue(tokenOwner().identities.contains("facebook:fb-user-1"));
        }
    }
}
