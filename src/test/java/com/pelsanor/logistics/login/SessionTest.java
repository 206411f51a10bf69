/*
 * Checks what happens when the server stops accepting the app's tokens: with only the access token
 * dead the app refreshes and carries on, while a token rejected outright, or a refused refresh,
 * gives an expiry toast, opens login and clears the user.
 */
package com.pelsanor.logistics.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.server.Store;
import com.pelsanor.logistics.ui.MainActivity;
import com.pelsanor.logistics.ui.login.LoginActivity;
import com.pelsanor.logistics.utils.blankjUtil.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SessionTest extends LoginTestBase {

    /** Ends the backend's current sessions: access tokens, and refresh tokens too if asked. */
    private void expireOnServer(boolean refreshToo) {
        synchronized (server.store()) {
            for (Store.Session s : server.store().sessions) {
                s.accessUntil = 0;
                if (refreshToo) s.refreshUntil = 0;
            }
        }
    }

    @Test
    public void rejectedTokenAnywhereOpensLogin() {
        Activity main = loginAsMerchant();
        assertEquals(MainActivity.class, main.getClass());
        // The app's token time is left as is, so it sends its old access token and the server
        // rejects that request rather than a refresh.
        expireOnServer(false);
        tap(main, R.id.mainOrderLl);

        assertEquals(main.getString(R.string.login_has_expired), ShadowToast.getTextOfLatestToast());
        next(main, LoginActivity.class);
        assertFalse(MyApplication.isLogin);
        assertNull(CoreManager.getUserInfo());
    }

    @Test
    public void tokenRefreshKeepsTheUserAndAFailedRefreshLogsOut() {
        Activity main = loginAsMerchant();
        String oldToken = CoreManager.getToken();
        // the app's access token runs out: the next request refreshes it first
        expireOnServer(false);
        // A zero token time makes the app treat its token as due, so the tap goes through a
        // refresh before the order request.
        SPUtils.getInstance().put("timeToken", 0L);
        tap(main, R.id.mainOrderLl);
        String newToken = CoreManager.getToken();
        assertNotEquals(oldToken, newToken);
        assertEquals("9123456789", tokenOwner().phone);
        // The refresh starts no new screen and keeps the user logged in; the order tab then shows
        // its data.
        assertNull(followNextStarted());
        assertTrue(MyApplication.isLogin);
        assertTrue(shows(main, "Receiving 2"));

        // the refresh token is gone too: the refresh answer logs the user out
        expireOnServer(true);
        SPUtils.getInstance().put("timeToken", 0L);
        // The wallet tab gives a second request, which again starts with a refresh, refused this
        // time.
        tap(main, R.id.mainWalletLl);
        assertEquals(main.getString(R.string.login_has_expired), ShadowToast.getTextOfLatestToast());
        next(main, LoginActivity.class);
        // The logout also drops the stored refresh token.
        assertTrue(TextUtils.isEmpty(CoreManager.getRefreshToken()));
        assertNull(CoreManager.getUserInfo());
    }
}
