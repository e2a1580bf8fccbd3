/*
 * Gson-filled response with read-only "email" and "sms" strings. Either field stays null when its
 * key is missing from the JSON.
 */
package com.dalmeto.cash.networking.model.forgot_password;

import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {

    @SerializedName("email")
    private String email;
    @SerializedName("sms")
    private String sms;

    public String getEmail() {
        return email;
    }

    public String getSms() {
        return sms;
    }
}
