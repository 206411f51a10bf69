/*
 * Triggers the platform's screenshot callback on an activity through reflection, without taking a
 * screenshot. It then follows the feedback dialog into the question screen and checks the feedback
 * entry the server stored.
 */
package com.pelsanor.logistics.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.order.UserQuestionOrderActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** A screenshot taken in the app offers feedback, which is sent to the server. */
public class ScreenShotFeedbackTest extends OrderTestBase {

    /** What the system does when the user takes a screenshot: it calls the activity's registered observer. */
    private static void screenCaptured(Activity activity) throws Exception {
        // The handler and its mObserver are private platform fields reached by reflection. If a
        // platform level lacks either field, the lookup throws and the test fails.
        Field handler = Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        handler.setAccessible(true);
        Object callbacks = handler.get(activity);
        Field observer = callbacks.getClass().getDeclaredField("mObserver");
        observer.setAccessible(true);
        Object binder = observer.get(callbacks);
        Method captured = binder.getClass().getMethod("onScreenCaptured");
        captured.setAccessible(true);
        // Calling onScreenCaptured on the observer is the same call the system makes after a
        // screenshot.
        captured.invoke(binder);
        // Runs the posted callbacks so the feedback dialog is showing before the test looks for
        // it.
        idle();
    }

    @Test
    public void screenshotLeadsToFeedback() throws Exception {
        MainActivity main = login();
        screenCaptured(main);
        tap(dialogWith(R.id.feedbackLl).findViewById(R.id.feedbackLl));
        Activity feedback = followNextStarted();
        assertTrue(feedback instanceof UserQuestionOrderActivity);
        ((EditText) feedback.findViewById(R.id.remarksEt)).setText("The list does not refresh");
        tap(feedback.findViewById(R.id.confirmTv));
        await(() -> feedback.isFinishing(), f -> (boolean) f);
        synchronized (server.store()) {
            JsonObject ticket = server.store().feedback.get(server.store().feedback.size() - 1);
            // Opened from a screenshot, the entry is stored with kind "feedback" and its text
            // under "content", rather than as an order question with waybills.
            assertEquals("feedback", ticket.get("kind").getAsString());
            assertEquals("The list does not refresh", ticket.get("content").getAsString());
        }
    }
}
