package com.pelsanor.logistics.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.BackendZone;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;

import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * Starts the app from its launcher (privacy, guide, user type, main screen) and, where an account
 * is needed, logs the demo merchant (9123456789 / demo1234) in through the login screen that the
 * home page's send button opens. The device clock is set to the backend's zone (GMT+8), so "today" is the same day on both.
 */
public abstract class MerchantTestBase extends AppTestBase {
    @Rule
    public final BackendZone backendZone = new BackendZone();

    /** The main screen after the first-run screens, as an individual user without an account. */
    protected MainActivity startApp() {
        Activity a = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idleFor(300);
        a = followNextStarted();
        tap(a.findViewById(R.id.okTv));
        a = followNextStarted();
        tap(a.findViewById(R.id.skipTv));
        a = followNextStarted();
        tap(a.findViewById(R.id.individualRl));
        return (MainActivity) followNextStarted();
    }

    /** The main screen on the given tab after logging in from the home page's send button. */
    protected MainActivity startAsMerchant(int tabId) {
        MainActivity main = startApp();
        View send = main.findViewById(R.id.userSendAssetIv);
        tap(send.isShown() ? send : main.findViewById(R.id.sendExpressAssetIv));
        Activity login = followNextStarted();
        type(login.findViewById(R.id.loginPhoneEt), "9123456789");
        type(login.findViewById(R.id.passwordEt), "demo1234");
        tap(login.findViewById(R.id.termIv));
        tap(login.findViewById(R.id.loginPasswordLogInTv));
        main = (MainActivity) followNextStarted();
        assertNotNull(main);
        tap(main.findViewById(tabId));
        return main;
    }

    /** Like followNextStarted, keeping the controller to pause and resume the screen later. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> followNextController() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            return launchController((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap on a shown, enabled view, past the click debounce; then the screen settles. */
    protected static void tap(View v) {
        assertNotNull(v);
        assertTrue("not tappable", v.isShown() && v.isEnabled());
        idleFor(1100);
        v.performClick();
        settle();
    }

    protected static void type(View v, String text) {
        ((EditText) v).setText(text);
        idle();
    }

    protected static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView()).toString();
    }

    protected static String texts(Dialog d) {
        return visibleTexts(d.getWindow().getDecorView()).toString();
    }
}
