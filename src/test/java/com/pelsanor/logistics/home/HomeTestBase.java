package com.pelsanor.logistics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.BackendZone;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.ActivityLoginBinding;
import com.pelsanor.logistics.databinding.ActivityMainBinding;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Screens of the home tab and the send screens: the app after its first run, logged in or out. The device clock is
 * set to the backend's zone (GMT+8): the collection slots the app offers for a day (shift hours of the app
 * configuration, on the device's clock) are the ones the backend books.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class HomeTestBase extends AppTestBase {
    protected static final String MERCHANT = "9123456789";
    protected static final String CUSTOMER = "9987654321";

    @Rule
    public final BackendZone backendZone = new BackendZone();

    /** The state the privacy dialog and the guide leave behind (agreed, guide seen), device permissions granted. */
    protected static void firstRunDone() {
        privacyAgreed();
        CoreManager.setShowGuide(true);
        // the device plays the app's short sounds (scan beep)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Starts the app from its launcher; after the splash it shows the main screen, logged out. */
    protected MainActivity mainLoggedOut() {
        firstRunDone();
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        idleFor(250); // the splash waits 200 ms
        return next(MainActivity.class);
    }

    /** Starts the app and logs in with the password from the wallet tab (which needs a login); the main screen opens again. */
    protected MainActivity mainLoggedIn(String phone) {
        MainActivity start = mainLoggedOut();
        tap(((ActivityMainBinding) binding(start)).mainWalletLl);
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.loginPhoneEt.setText(phone);
        b.passwordEt.setText("demo1234");
        tap(b.termIv);
        tap(b.loginPasswordLogInTv);
        MainActivity main = next(MainActivity.class);
        // the login screen asks for the main screen twice (two observers of the user data)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        closeFinished();
        return main;
    }

    @SuppressWarnings("unchecked")
    public static <B> B binding(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mBinding");
                f.setAccessible(true);
                return (B) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no binding in " + screen);
    }

    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /** Taps a view and lets what it asks of the server finish (a view takes a second tap 0.6 s later at the earliest). */
    protected void tap(View v) {
        assertNotNull(v);
        assertEquals("tapped a disabled view", true, v.isEnabled());
        assertEquals("tapped a hidden view", true, v.isShown());
        Long last = lastTaps.get(v);
        if (last != null) sleep(Math.max(0, last + 650 - System.currentTimeMillis()));
        lastTaps.put(v, System.currentTimeMillis());
        v.performClick();
        settle();
        closeFinished();
    }

    /** The screens the test has open, bottom first, each with the controller that drives its lifecycle. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Opens a screen as the system would: the screen below pauses and stops, the new one comes to the front. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        if (!screens.isEmpty()) {
            Activity top = screens.get(screens.size() - 1).get();
            if (!top.isFinishing() && ((AppCompatActivity) top).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                screens.get(screens.size() - 1).pause().stop();
            }
        }
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        settle();
        return c.get();
    }

    /** The next screen the app started, which must be of the given type. */
    protected <T extends Activity> T next(Class<T> type) {
        closeFinished();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Closes the screens that finished: a finished front screen hands its result to the screen below (if that one
     * asked for it), which then comes back to the front.
     */
    protected void closeFinished() {
        boolean any = false;
        for (ActivityController<? extends Activity> c : screens) any |= c.get().isFinishing();
        if (!any) return;
        settle(); // a finished screen goes away a moment later; what it asked of the server answers meanwhile
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = screens.get(i);
            Activity a = c.get();
            if (!a.isFinishing()) continue;
            boolean front = i == screens.size() - 1;
            screens.remove(i);
            Lifecycle.State state = ((AppCompatActivity) a).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (front && !screens.isEmpty()) {
                ActivityController<? extends Activity> below = screens.get(screens.size() - 1);
                try {
                    shadowOf(below.get()).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // the screen below did not ask for a result
                }
                if (!((AppCompatActivity) below.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    below.restart();
                }
                if (!below.get().isFinishing()) below.resume();
            }
            if (((AppCompatActivity) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) c.stop();
            c.destroy();
            settle();
        }
    }

    /** Leaves the front screen (as the back key does on a screen with nothing else to close). */
    protected void back() {
        screens.get(screens.size() - 1).get().finish();
        closeFinished();
    }

    /** The screen finished and handed its result back to the caller, which is at the front again. */
    protected void returnResult(Activity caller, Activity callee) {
        waitFor(callee::isFinishing);
        closeFinished();
        assertEquals(caller, screens.get(screens.size() - 1).get());
    }

    /** The first visible view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Waits until a view showing this text is visible under the root (lists load from the server). */
    protected static View waitForText(View root, String text) {
        for (int i = 0; i < 100 && withText(root, text) == null; i++) {
            idleFor(100);
            sleep(50);
        }
        View v = withText(root, text);
        assertNotNull("no " + text + " in " + visibleTexts(root), v);
        return v;
    }

    /** Taps the list item (the row of a RecyclerView) that shows this text. */
    protected void tapItem(View root, String text) {
        View v = withText(root, text);
        if (v == null) v = waitForText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        tap(v);
    }

    /** Taps the button with this label on whichever page of the button pager holds it. */
    protected void tapButton(ViewPager pager, String label) {
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        for (int page = 0; withText(pager, label) == null && page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            settle();
        }
        tapItem(pager, label);
    }

    protected static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + fm.getFragments());
    }

    protected static List<String> dialogTexts() {
        return visibleTexts(latestDialog().getWindow().getDecorView());
    }

    protected static String str(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The confirm button of the picker the screen shows (over its content, or in a dialog of its own). */
    protected static View pickerConfirm(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        View[] confirm = new View[1];
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (content.getChildCount() > 1) {
                confirm[0] = content.getChildAt(content.getChildCount() - 1).findViewById(com.pelsanor.logistics.R.id.confirmTv);
            } else if (d != null && d.isShowing()) {
                confirm[0] = d.findViewById(com.pelsanor.logistics.R.id.confirmTv);
            }
            return confirm[0] != null && confirm[0].isShown();
        });
        return confirm[0];
    }

    /** Text of the latest toast (the app's toasts carry their own view). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) return String.join(" ", visibleTexts(t.getView()));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the photo picker the screen opened with this picture (as the system picker would). */
    protected void pickImage(Activity screen, Bitmap picture) {
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // it is on the app's list of started screens too: answered here, so next() does not take it for the next screen
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == pick) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        closeFinished();
    }
}
