package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.base.Constants;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** Walks the real screens of the first start and types/taps on the login screens. */
abstract class LoginTestBase extends AppTestBase {

    /** Splash, privacy "Agree" and guide "Skip": ends on the user-type choice of a first start. */
    Activity firstStart() {
        Activity a = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idleFor(300);
        a = next(a);
        tap(a, R.id.okTv);
        a = next(a);
        tap(a, R.id.skipTv);
        return next(a);
    }

    /** The privacy agreement stored (as on any start after the first), then LoginActivity by its own starter. */
    Activity openLogin() {
        privacyAgreed();
        LoginActivity.showLoginActivity(RuntimeEnvironment.getApplication());
        return followNextStarted();
    }

    /** Password login of the demo merchant from a first start: ends on the main screen. */
    Activity loginAsMerchant() {
        Activity login = openLogin();
        type(login, R.id.loginPhoneEt, "9123456789");
        type(login, R.id.passwordEt, "demo1234");
        tap(login, R.id.termIv);
        tap(login, R.id.loginPasswordLogInTv);
        Activity main = next(login);
        // both of LoginActivity's mUserData observers start MainActivity; the first one is followed
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The screen the app started last, started as the system would; fails if none. */
    static Activity next(Activity from) {
        settle();
        Activity n = followNextStarted();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), n);
        return n;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Activity n = next(from);
        assertEquals(type, n.getClass());
        return type.cast(n);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** A second tap on the same view: onDelayClick drops taps within DELAY_CLICK ms (real time) of the last one. */
    static void retap(Activity a, int id) {
        try {
            Thread.sleep(Constants.DELAY_CLICK + 50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(a, id);
    }

    static Activity tapped(Activity a, int id) {
        tap(a, id);
        return a;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether some visible text of the screen contains the given text. */
    static boolean shows(Activity a, String part) {
        return visibleTexts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(part));
    }

    /** The backend's user the app's stored access token belongs to (null if none). */
    Store.User tokenOwner() {
        String token = CoreManager.getToken();
        synchronized (server.store()) {
            for (Store.Session s : server.store().sessions) {
                if (token != null && token.endsWith(" " + s.accessToken)) return server.store().user(s.userId);
            }
        }
        return null;
    }

    /** The newest SMS code the backend sent to the phone. */
    String smsCode(String phoneCode, String phone) {
        synchronized (server.store()) {
            return server.store().lastSmsCode(phoneCode, phone);
        }
    }
}
