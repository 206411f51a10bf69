/*
 * Drives a fresh install from the launcher intent through the start screens, following each
 * activity the previous one starts and checking that the old one finishes. One test walks the
 * splash, privacy agreement, three guide pages and the individual user type to the main screen.
 * The others cover refusing the privacy terms, skipping the guide into business registration, and
 * changing language from the guide, which restarts at the splash.
 */
package com.pelsanor.logistics.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.pelsanor.logistics.AppTestBase;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.GuideActivity;
import com.pelsanor.logistics.ui.common.GuideUserTypeActivity;
import com.pelsanor.logistics.ui.common.PrivacyDialogActivity;
import com.pelsanor.logistics.ui.common.SplashActivity;
import com.pelsanor.logistics.ui.login.BusinessRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** The first run from the launcher. */
public class FirstRunTest extends AppTestBase {

    /**
     * MyApplication's guide flag and language are static, so each test sets them here rather than
     * inheriting what an earlier test left.
     */
    @Before
    public void freshApp() {
        MyApplication.isShowMainGuide = false;
        MyApplication.language = "EN";
    }

    /**
     * Builds the intent a launcher icon sends, MAIN with the LAUNCHER category aimed at
     * SplashActivity; MainScreenTest reuses it for its own starts.
     */
    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    /** Splash -> privacy (agree) -> three guide pages -> individual -> main screen with its guide. */
    @Test
    public void firstRunAgreeGuideIndividualOpensMain() {
        Activity splash = launch(SplashActivity.class, launcher());
        // The clock is advanced before the next started activity is read, giving the splash time
        // to hand over to the privacy screen.
        idleFor(300);
        PrivacyDialogActivity privacy = (PrivacyDialogActivity) followNextStarted();
        assertTrue(splash.isFinishing());

        privacy.findViewById(R.id.okTv).performClick();
        assertTrue(CoreManager.getPrivacyAgreement());
        // Besides storing consent, agreeing must leave a non-empty push registration ID.
        assertFalse(JPushInterface.getRegistrationID(privacy).isEmpty());
        GuideActivity guide = (GuideActivity) followNextStarted();
        assertTrue(privacy.isFinishing());

        ViewPager vp = guide.findViewById(R.id.vp);
        assertEquals(3, vp.getAdapter().getCount());
        // Jumps straight to the last of the three pages without animation; idle lets the page
        // change land before the next button is clicked.
        vp.setCurrentItem(2, false);
        idle();
        guide.findViewById(R.id.nextTv).performClick();
        GuideUserTypeActivity userType = (GuideUserTypeActivity) followNextStarted();
        assertTrue(guide.isFinishing());

        userType.findViewById(R.id.individualRl).performClick();
        MainActivity main = (MainActivity) followNextStarted();
        assertTrue(userType.isFinishing());
        // The main screen opens with the guide overlay on its first step and the Home tab
        // selected, even though freshApp set isShowMainGuide to false.
        assertEquals(View.VISIBLE, main.findViewById(R.id.allGuideLl).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.guideOneRl).getVisibility());
        assertTrue(main.findViewById(R.id.mainHomeLl).isSelected());
    }

    /** Disagreeing stores the refusal and closes the app: nothing else opens. */
    @Test
    public void disagreeClosesTheApp() {
        launch(SplashActivity.class, launcher());
        idleFor(300);
        PrivacyDialogActivity privacy = (PrivacyDialogActivity) followNextStarted();
        privacy.findViewById(R.id.disagreeTv).performClick();
        assertTrue(privacy.isFinishing());
        assertFalse(CoreManager.getPrivacyAgreement());
        // Nothing is queued after the refusal, so the app ends with the privacy screen finishing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Guide skip -> business -> registration, the user-type screen stays for Back. */
    @Test
    public void skipGuideBusinessOpensRegistration() {
        privacyAgreed();
        GuideActivity guide = launch(GuideActivity.class, new Intent());
        guide.findViewById(R.id.skipTv).performClick();
        GuideUserTypeActivity userType = (GuideUserTypeActivity) followNextStarted();
        userType.findViewById(R.id.businesslRl).performClick();
        Activity next = followNextStarted();
        assertTrue(next instanceof BusinessRegisterActivity);
        // Unlike the individual choice, which finishes the user-type screen, the business choice
        // leaves it running so Back returns to it.
        assertFalse(userType.isFinishing());
    }

    /** Choosing a language in the guide stores it and restarts the app, which shows the guide again. */
    @Test
    public void guideLanguageChoiceRestartsInThatLanguage() {
        privacyAgreed();
        GuideActivity guide = launch(GuideActivity.class, new Intent());
        guide.findViewById(R.id.languageLl).performClick();
        // The language picker is a popup window, so it is reached through the application shadow's
        // latest popup rather than the activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.myLl).performClick();
        settle();
        assertEquals("MY", CoreManager.getLanguage());
        assertEquals("MY", MyApplication.language);
        // After storing the choice the guide hands over to a new splash; once that idles, the
        // guide opens again rather than the main screen.
        Activity splash = followNextStarted();
        assertTrue(splash instanceof SplashActivity);
        idleFor(300);
        assertTrue(followNextStarted() instanceof GuideActivity);
    }
}
