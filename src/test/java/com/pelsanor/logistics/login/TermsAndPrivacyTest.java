/*
 * Checks that the terms link opens the terms page in a web view, and that a password login without
 * the terms ticked shows a privacy dialog whose link opens the same page, whose cancel stops the
 * login and whose agree lets it go on to the main screen.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.common.WebViewAdActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TermsAndPrivacyTest extends LoginTestBase {
    /**
     * The terms address that both the login screen's link and the privacy dialog's link must lead
     * to.
     */
    private static final String TERMS = "https://mobile.logistics-app.example/termsAndConditions?language=us";

    @Test
    public void termsLinkAndPrivacyDialog() {
        Activity login = openLogin();
        tap(login, R.id.agreementTv);
        WebViewAdActivity page = next(login, WebViewAdActivity.class);
        // The address the web view last loaded is compared, not only which screen started.
        assertEquals(TERMS, shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        type(login, R.id.loginPhoneEt, "9123456789");
        type(login, R.id.passwordEt, "demo1234");
        // not agreed yet: the login waits for the privacy dialog
        tap(login, R.id.loginPasswordLogInTv);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TextView privacyTv = privacy.findViewById(R.id.privacyTv);
        assertTrue(privacyTv.getText().toString().contains(login.getString(R.string.terms_of_service_and_use_agreement2)));
        Spanned text = (Spanned) privacyTv.getText();
        // The dialog's first clickable span is the terms link; clicking it starts the web screen
        // with the address as its "url" extra.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(privacyTv);
        assertEquals(TERMS, next(login, WebViewAdActivity.class).getIntent().getStringExtra("url"));

        privacy.findViewById(R.id.cancelTv).performClick();
        settle();
        assertFalse(privacy.isShowing());
        // Cancelling starts nothing and leaves the user logged out.
        assertNull(followNextStarted());
        assertFalse(MyApplication.isLogin);

        retap(login, R.id.loginPasswordLogInTv);
        privacy = ShadowDialog.getLatestDialog();
        // Agreeing carries on with the phone and password already typed, with no further tap on
        // the login button.
        privacy.findViewById(R.id.agreeTv).performClick();
        settle();
        next(login, MainActivity.class);
        assertTrue(MyApplication.isLogin);
    }
}
