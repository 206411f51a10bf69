/*
 * Holds the fields of a login result as text: an authorization id, an access token with its type
 * and expiry duration, a refresh token, new-user and reset-password markers, and a public key.
 * Each getter returns an empty string where the field is null, so through the getters an absent
 * value looks the same as an empty one.
 */
package com.pelsanor.logistics.bean;

public class LoginBean {

    private String authorizationId;
    /**
     * Kept as text with no unit attached; a numeric check must parse it first and will see "" when
     * it is unset.
     */
    private String expiryDuration;
    private String accessToken;
    private String tokenType;
    private String refreshToken;
    /**
     * This marker and resetPassword are strings, not booleans, so what they mean depends on the
     * text the sender puts in them.
     */
    private String isNewUser;
    private String resetPassword;
    private String publicKey;

    public String getAuthorizationId() {
        return authorizationId == null ? "" : authorizationId;
    }

    public void setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
    }

    public String getExpiryDuration() {
        return expiryDuration == null ? "" : expiryDuration;
    }

    public void setExpiryDuration(String expiryDuration) {
        this.expiryDuration = expiryDuration;
    }

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType == null ? "" : tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getRefreshToken() {
        return refreshToken == null ? "" : refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getIsNewUser() {
        return isNewUser == null ? "" : isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getResetPassword() {
        return resetPassword == null ? "" : resetPassword;
    }

    public void setResetPassword(String resetPassword) {
        this.resetPassword = resetPassword;
    }

    public String getPublicKey() {
        return publicKey == null ? "" : publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
