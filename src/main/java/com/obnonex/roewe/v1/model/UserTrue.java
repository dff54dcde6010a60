/*
 * Mutable holder for a token response: access and refresh tokens, token type, an expiry value and
 * a user version, all kept as strings, plus an error object. The @SerializedName annotations tell
 * Gson which JSON key fills each field, so the Java names can differ from the wire names. Fields
 * absent from the JSON stay null.
 */
package com.obnonex.roewe.v1.model;

import com.google.gson.annotations.SerializedName;

public class UserTrue {

    /**
     * Gson reads the snake_case key named here into this camelCase field; renaming the field is
     * harmless, but changing the key breaks the mapping.
     */
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    /**
     * Expiry is kept as a String, under the key exactly as written here.
     */
    @SerializedName("expires_is")
    private String expiresIs;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("user_ver")
    private String userVer;
    /**
     * Filled from the "error" key; null when the response has none.
     */
    @SerializedName("error")
    private UserError error;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getExpiresIs() {
        return expiresIs;
    }

    public void setExpiresIs(String expiresIs) {
        this.expiresIs = expiresIs;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserVer() {
        return userVer;
    }

    public void setUserVer(String userVer) {
        this.userVer = userVer;
    }

    public UserError getError() {
        return error;
    }

    public void setError(UserError error) {
        this.error = error;
    }
}
