/*
 * Gson request body pairing the value stored under the JSON key "dipLinkCode" with an access
 * token. The constructor sets both, and the setters let a caller replace either one before
 * sending.
 */
package com.dalmeto.cash.networking.model.change_password.request;

import com.google.gson.annotations.SerializedName;

public class RequestChengePasswordVerifyEmail {

    @SerializedName("dipLinkCode")
    private String dipLinkCode;

    @SerializedName("accessToken")
    private String accessToken;

    /**
     * The code comes first and the token second. Since both are Strings, reversing them compiles
     * without error but swaps the two JSON values.
     */
    public RequestChengePasswordVerifyEmail(String dipLinkCode, String accessToken) {
        this.dipLinkCode = dipLinkCode;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDipLinkCode() {
        return dipLinkCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDipLinkCode(String dipLinkCode) {
        this.dipLinkCode = dipLinkCode;
    }

    @Override
    public String toString() {
        return
            "RequestChengePasswordVerifyEmail{" +
            "dipLinkCode = '" + dipLinkCode + '\'' +
            ",accessToken = '" + accessToken + '\'' +
            "}";
    }
}
