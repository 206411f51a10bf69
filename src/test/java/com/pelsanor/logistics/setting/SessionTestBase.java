package com.pelsanor.logistics.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Steps shared by the settings, address book and printing tests: a logged-in merchant and screen moves. */
public abstract class SessionTestBase extends AppTestBase {

    /**
     * Logs the demo merchant in through the login screen and returns the main screen it opens; the
     * privacy terms were agreed and the guide seen before, as on a first start.
     */
    protected static MainActivity login() {
        privacyAgreed();
        CoreManager.setShowGuide(true);
        return (MainActivity) login(launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)),
                "9123456789", "demo1234");
    }

    protected static Activity login(Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.loginPhoneEt)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordEt)).setText(password);
        login.findViewById(R.id.termIv).performClick();
        login.findViewById(R.id.loginPasswordLogInTv).performClick();
        waitFor(() -> CoreManager.getUserInfo() != null);
        settle();
        return followNextStarted();
    }

    /** Taps the view and follows the screen it opens (null if none). */
    protected static Activity tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return followNextStarted();
    }

    /** Taps the clickable view that holds the text (a home button, a list row). */
    protected static void clickText(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The system's part when a screen closes: it is destroyed, its result goes to the screen that asked, which resumes. */
    protected static void back(Activity closed, Activity parent) {
        ShadowActivity.IntentForResult asked = shadowOf(parent).getNextStartedActivityForResult();
        if (asked != null) {
            shadowOf(parent).receiveResult(asked.intent, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
        destroy(closed);
        Instrumentation system = ReflectionHelpers.getField(parent, "mInstrumentation");
        system.callActivityOnPause(parent);
        system.callActivityOnResume(parent);
        settle();
    }
}
