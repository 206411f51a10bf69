/*
 * The country code on the phone screen comes from a server-supplied list with China and Myanmar at
 * the top. Choosing Thailand replaces "+95" with "+66" and closes the list. The phone number is
 * then validated by the server: a malformed number yields its toast and starts nothing. A valid
 * number reaches VerificationCodeActivity, and the SMS code is recorded only under the chosen
 * code.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsanor.logistics.R;
import com.pelsanor.logistics.ui.login.BasePhoneActivity;
import com.pelsanor.logistics.ui.login.VerificationCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CountryCodeTest extends LoginTestBase {

    @Test
    public void chosenCountryCodeAndServerPhoneCheck() {
        Activity login = openLogin();
        // The terms are ticked first, before the verification-code option is tapped.
        tap(login, R.id.termIv);
        tap(login, R.id.verifyCodeTv);
        BasePhoneActivity phoneScreen = next(login, BasePhoneActivity.class);
        assertEquals("+95", text(phoneScreen, R.id.phoneCodeTv));

        // the list comes from the server; China and Myanmar head it as common areas
        tap(phoneScreen, R.id.phoneCodeTv);
        RecyclerView list = phoneScreen.findViewById(R.id.select_country_rv);
        assertNotNull(list);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out at a
        // fixed 1080 by 4000 size before getChildAt is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Rows show the country name, two spaces, then the dialling code.
        assertEquals("China  +86", ((TextView) list.getChildAt(0).findViewById(R.id.daapter_content_msg)).getText().toString());
        assertEquals("Myanmar  +95", ((TextView) list.getChildAt(1).findViewById(R.id.daapter_content_msg)).getText().toString());
        View thailand = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.daapter_content_msg);
            // Only rows that were laid out are searched; if Thailand is not among them, thailand
            // stays null and the click below throws.
            if (name.getText().toString().equals("Thailand  +66")) thailand = list.getChildAt(i);
        }
        thailand.performClick();
        idle();
        assertEquals("+66", text(phoneScreen, R.id.phoneCodeTv));
        // Choosing a country removes the picker list from the screen.
        assertNull(phoneScreen.findViewById(R.id.select_country_rv));

        // the phone number is checked by the server; its message is shown and nothing is sent
        type(phoneScreen, R.id.loginPhoneEt, "81-22");
        tap(phoneScreen, R.id.phoneNextStepTv);
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // A rejected number must start no screen.
        assertNull(followNextStarted());

        type(phoneScreen, R.id.loginPhoneEt, "812345678");
        // The second tap has to wait out the click delay, or it would be ignored.
        retap(phoneScreen, R.id.phoneNextStepTv);
        VerificationCodeActivity code = next(phoneScreen, VerificationCodeActivity.class);
        assertTrue(text(code, R.id.verifyPhoneTv).contains("+66812345678"));
        assertNotNull(smsCode("+66", "812345678"));
        // The code was recorded only under +66, so the same number under +95 has none.
        assertNull(smsCode("+95", "812345678"));
    }
}
