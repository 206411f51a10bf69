package com.pelsanor.logistics.start;

import com.pelsanor.logistics.AppTestBase;

/** Former home of the stored-user helpers, now in AppTestBase (privacyAgreed, loginMerchant, login); kept for callers not yet switched. */
public final class StoredUser {
    private StoredUser() {
    }

    public static void agreed() {
        AppTestBase.privacyAgreed();
    }
}
