package com.pelsanor.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: starts the replacement backend (stubs/server) on a free loopback port for each
 * test and points the app at it (ApiUrl.INFO_RELEASE, read when Retrofit is first built), plus helpers to
 * let RxJava's IO threads finish while the main looper is idled.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        ApiUrl.getInstance().INFO_RELEASE = server.baseUrl();
    }

    @After
    public void stopBackend() {
        if (server != null) server.stop();
    }

    /** Runs what is due on the main looper now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on (posted delays, countdowns) and runs what falls due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds (background threads post their results to it). */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    protected static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            sleep(20);
        }
    }

    /** Lets network calls on RxJava's IO threads finish: idles until nothing new reached the main looper for a while. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            idle();
            quiet = busy ? 0 : quiet + 1;
            sleep(25);
        }
    }

    /** Starts an activity as the system would (create, start, resume, visible) and lets it load. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        return c.get();
    }

    /** The next activity the app asked to start (null if none), started as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity followNextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return null;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Texts of the visible TextViews (buttons, edits) under a view, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
