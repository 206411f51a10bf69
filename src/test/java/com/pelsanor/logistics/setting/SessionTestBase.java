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
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the settings, address book and printing tests: a logged-in merchant and screen moves. */
public abstract class SessionTestBase extends AppTestBase {

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Like AppTestBase.launch, but the activity is destroyed after the test (its EventBus subscribers must not reach the next test). */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        settle();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    protected static Activity followNextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            return launch((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void destroyActivities() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app
            }
        }
        started.clear();
        idle();
    }

    /**
     * Logs the demo merchant in through the login screen and returns the main screen it opens; the
     * privacy terms were agreed and the guide seen before, as on a first start.
     */
    protected static MainActivity login() {
        CoreManager.setPrivacyAgreement(true);
        MyApplication.getInstance().initUtil();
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
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == closed) c.pause().stop().destroy();
        }
        Instrumentation system = ReflectionHelpers.getField(parent, "mInstrumentation");
        system.callActivityOnPause(parent);
        system.callActivityOnResume(parent);
        settle();
    }
}
