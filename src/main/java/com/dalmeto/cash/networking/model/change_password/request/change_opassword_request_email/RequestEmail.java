/*
 * Gson request body that joins an access token with the old password, the new password and its
 * repetition, each under the JSON key named in its annotation. The constructor fills all four
 * fields, and the getters and setters read or replace them before serialization. toString lists
 * the three password fields first and the token last.
 */
package com.dalmeto.cash.networking.model.change_password.request.change_opassword_request_email;

import com.google.gson.annotations.SerializedName;

public class RequestEmail {

    @SerializedName("repeatPassword")
    private String repeatPassword;

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("accessToken")
    private String accessToken;

    /**
     * The token is the first argument, followed by repeat, old and new. This order differs from
     * RequestChangePasssword, whose constructor starts with the repeat value, so calls cannot be
     * copied between the two classes unchanged.
     */
    public RequestEmail(String accessToken,String repeatPassword, String oldPassword, String newPassword) {
        this.accessToken = accessToken;
        this.repeatPassword = repeatPassword;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;

    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    @Override
    public String toString() {
        return
            "RequestEmail{" +
                ",repeatPassword = '" + repeatPassword + '\'' +
                ",oldPassword = '" + oldPassword + '\'' +
                ",newPassword = '" + newPassword + '\'' +
                ",accessToken = '" + accessToken + '\'' +
            "}";
    }
}
