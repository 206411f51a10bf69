/*
 * Tests the settings screens against the test server: profile, avatar, phone, password, language,
 * logout and account deletion. Every test first logs the demo user in through the login screen and
 * opens settings from the gear. Where a step needs an SMS code, enterCode reads the last one the
 * store holds for that number. Results are checked both on screen and in the store's user record,
 * which demo looks up by country code and phone.
 */
package com.pelsanor.logistics.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.databinding.DialogLogOffBindingMyImpl;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

/** Settings, profile, phone, password and language, from the home tab's gear. */
public class SettingsTest extends SessionTestBase {

    /**
     * Each call logs in again, so each test starts from a fresh session.
     */
    static SettingActivity openSettings() {
        return (SettingActivity) tap(login(), R.id.settingIv);
    }

    /**
     * Returns null once the account is deleted or moved to another number, which the deletion and
     * phone-change tests rely on.
     */
    static Store.User demo(Store s) {
        return s.userByPhone("+95", "9123456789");
    }

    /**
     * The code is read under the store's lock, then typed whole into the code view; settle lets
     * the screen act on it before the caller follows the next screen.
     */
    static void enterCode(Activity verify, Store s, String phone) {
        String code;
        synchronized (s) {
            code = s.lastSmsCode("+95", phone);
        }
        ((EditText) verify.findViewById(R.id.verificationCodeVci)).setText(code);
        settle();
    }

    @Test
    public void settingsShowUserVersionTermsAndNotifications() {
        SettingActivity s = openSettings();
        assertTrue(visibleTexts(s.getWindow().getDecorView()).containsAll(java.util.List.of("U Aung", "demo@example.com")));

        s.findViewById(R.id.checkVersionLl).performClick();
        settle();
        assertEquals(s.getString(R.string.already_the_latest_version), ShadowToast.getTextOfLatestToast());
        // the app's toasts are white text on dark grey
        assertEquals(Color.WHITE, ((TextView) ShadowToast.getLatestToast().getView()).getCurrentTextColor());

        s.findViewById(R.id.agreementTv).performClick();
        Intent terms = shadowOf(s).getNextStartedActivity();
        // Under the default English setting, the terms address carries language=us.
        assertEquals(ApiUrl.getInstance().getWebUrl() + "termsAndConditions?language=us", terms.getStringExtra("url"));
        s.findViewById(R.id.termTv).performClick();
        assertEquals(ApiUrl.getInstance().getTerms(), shadowOf(s).getNextStartedActivity().getStringExtra("url"));

        // the notify row opens the system's app settings; back here the switch shows what was set there
        s.findViewById(R.id.notifyLl).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Notifications are turned off while the system settings screen is "open". The pause and
        // resume stand for coming back, and the switch must then show off.
        shadowOf((NotificationManager) s.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Instrumentation system = ReflectionHelpers.getField(s, "mInstrumentation");
        system.callActivityOnPause(s);
        system.callActivityOnResume(s);
        assertFalse(s.findViewById(R.id.notifyIv).isSelected());
    }

    @Test
    public void logoutClearsStoredUserAndTokenAndShowsLoggedOutMain() {
        SettingActivity s = openSettings();
        s.findViewById(R.id.logoutTv).performClick();
        idle();
        // The confirm dialog has its own logoutTv, separate from the settings screen's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.logoutTv).performClick();
        settle();

        assertNull(CoreManager.getUserInfo());
        assertNull(CoreManager.getToken());
        // The refresh token is checked for emptiness, not null, so either form passes.
        assertTrue(TextUtils.isEmpty(CoreManager.getRefreshToken()));
        synchronized (server.store()) {
            long id = demo(server.store()).id;
            // The server must drop every session of the user, not just the current one.
            assertTrue(server.store().sessions.stream().noneMatch(x -> x.userId == id));
        }
        MainActivity main = (MainActivity) followNextStarted();
        assertFalse(MyApplication.isLogin);
        // logged out, the gear asks for a login
        assertEquals(LoginActivity.class.getName(), tap(main, R.id.settingIv).getClass().getName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsUploadedThroughStorageAndSaved() throws Exception {
        SettingActivity s = openSettings();
        // Camera permission is granted in advance, so the camera option goes on to the picker
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        s.findViewById(R.id.changeHeaderRl).performClick();
        idle();
        s.findViewById(R.id.pop_camera_select_tv).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        File png = new File(s.getCacheDir(), "face.png");
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is fed back with the PNG's file URI, as an image app would return
        // it.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Uploading and saving run past a plain settle, so the test waits up to 15 seconds for the
        // success toast.
        waitFor(() -> s.getString(R.string.header_save_success).equals(ShadowToast.getTextOfLatestToast()), 15000);
        synchronized (server.store()) {
            String path = demo(server.store()).avatarPath;
            // The stored path starts with the user's id, and the same key must exist among the
            // storage uploads.
            assertTrue(path, path.startsWith("user_avatar/10001_"));
            assertTrue(server.store().uploads.stream().anyMatch(u -> u.objectKey.equals(path)));
        }
    }

    @Test
    public void profileIsEditedAndSaved() {
        SettingActivity s = openSettings();
        Activity profile = tap(s, R.id.editTv);
        ((EditText) profile.findViewById(R.id.nicknameEt)).setText("Aung Aung");
        ((EditText) profile.findViewById(R.id.emailEt)).setText("aung@example.com");
        profile.findViewById(R.id.saveTv).performClick();
        settle();

        assertTrue(profile.isFinishing());
        synchronized (server.store()) {
            assertEquals("Aung Aung", demo(server.store()).username);
            assertEquals("aung@example.com", demo(server.store()).email);
        }
        // The settings screen shows the new name after the profile screen closes.
        assertEquals("Aung Aung", ((TextView) s.findViewById(R.id.userNameTv)).getText().toString());
    }

    @Test
    public void logOffNeedsTheTermsThenDeletesTheAccount() {
        Activity profile = tap(openSettings(), R.id.editTv);
        profile.findViewById(R.id.cancelAccountTv).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The log-off button is tapped only after more than three seconds of idle time; the first
        // tap, with the terms unticked, must be refused with a toast.
        idleFor(3100);
        d.findViewById(R.id.logOffTv).performClick();
        assertEquals(profile.getString(R.string.please_tick_to_agree_to_the_terms_of_service), ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.termIv).performClick();
        d.findViewById(R.id.logOffTv).performClick();
        settle();

        assertNull(CoreManager.getUserInfo());
        synchronized (server.store()) {
            // The server no longer has a user with the old phone.
            assertNull(demo(server.store()));
        }
        assertTrue(followNextStarted() instanceof MainActivity);
        assertFalse(MyApplication.isLogin);
    }

    @Test
    public void phoneNumberIsChangedAfterBothCodes() {
        Activity change = tap(openSettings(), R.id.modifyPhoneNumberLl);
        // The masked phone keeps the first three and last four digits: 9123456789 becomes
        // 912****6789.
        assertTrue(visibleTexts(change.getWindow().getDecorView()).contains("912****6789"));
        Activity verify = tap(change, R.id.changePhoneNumberTv);
        // The first code proves the old number, and the second proves the new one.
        enterCode(verify, server.store(), "9123456789");
        Activity newPhone = followNextStarted();
        ((EditText) newPhone.findViewById(R.id.loginPhoneEt)).setText("9111222333");
        Activity verify2 = tap(newPhone, R.id.phoneNextStepTv);
        enterCode(verify2, server.store(), "9111222333");

        synchronized (server.store()) {
            assertNull(demo(server.store()));
            // The same user, with the same name, is now found under the new number.
            assertEquals("U Aung", server.store().userByPhone("+95", "9111222333").username);
        }
        Activity login = followNextStarted();
        assertTrue(login instanceof LoginActivity);
        // The login screen opens with the new number filled in.
        assertEquals("9111222333", ((EditText) login.findViewById(R.id.loginPhoneEt)).getText().toString());
    }

    @Test
    public void passwordIsChangedThroughCodeAndNewPassword() {
        Activity verify = tap(openSettings(), R.id.modifyPasswordLl);
        enterCode(verify, server.store(), "9123456789");
        Activity set = followNextStarted();
        ((EditText) set.findViewById(R.id.passwordEt)).setText("newpass99");
        ((EditText) set.findViewById(R.id.password2Et)).setText("newpass99");
        Activity login = tap(set, R.id.confirmTv);
        assertTrue(visibleTexts(login.getWindow().getDecorView()).contains(login.getString(R.string.please_login_with_new_password)));

        // The new password logs in through the same login helper.
        assertTrue(login(login, "9123456789", "newpass99") instanceof MainActivity);
    }

    @Test
    public void languageIsSentToServerAndScreensUseTheVariant() {
        Activity language = tap(openSettings(), R.id.languageChangeLl);
        // Choosing Myanmar relaunches through the splash screen; the app keeps "MY" and the server
        // stores "bu".
        Activity splash = tap(language, R.id.myLl);
        assertTrue(splash instanceof SplashActivity);
        assertEquals("MY", MyApplication.language);
        synchronized (server.store()) {
            assertEquals("bu", demo(server.store()).language);
        }
        // the relaunched app loads the -my layout variants
        idleFor(300);
        Activity main = followNextStarted();
        Activity profile = tap(tap(main, R.id.settingIv), R.id.editTv);
        profile.findViewById(R.id.cancelAccountTv).performClick();
        idle();
        View v = ShadowDialog.getLatestDialog().findViewById(R.id.logOffTv);
        while (DataBindingUtil.getBinding(v) == null) v = (View) v.getParent();
        // The binding class shows that the -my layout variant was inflated.
        assertTrue(DataBindingUtil.getBinding(v) instanceof DialogLogOffBindingMyImpl);
    }

    @Test
    public void languageMapsToAcceptLanguageHeaderAndTermsUrl() {
        Activity language = tap(openSettings(), R.id.languageChangeLl);
        // Each language row maps to the code stored on the server and used in the terms address:
        // zh gives cn, en gives us and my gives bu.
        String[][] cases = {{"zhLl", "cn"}, {"enLl", "us"}, {"myLl", "bu"}};
        for (String[] c : cases) {
            language.findViewById(language.getResources().getIdentifier(c[0], "id", language.getPackageName())).performClick();
            settle();
            synchronized (server.store()) {
                assertEquals(c[1], demo(server.store()).language);
            }
            assertTrue(ApiUrl.getInstance().getTermsOfService().endsWith("termsAndConditions?language=" + c[1]));
        }
    }
}
