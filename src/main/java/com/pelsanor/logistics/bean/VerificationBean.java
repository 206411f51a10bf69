/*
 * Carries an auth code string, exposed only through a getter.
 */
package com.pelsanor.logistics.bean;

public class VerificationBean {
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
