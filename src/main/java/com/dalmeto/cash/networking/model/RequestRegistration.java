/*
 * Bundles the registration fields into one object, and Gson maps its six fields to JSON keys of
 * the same names. The constructor sets all six, but getters and setters exist only for phone
 * number, password and repeated password, so nickname and the two English names stay fixed once
 * the object is built. Nothing here compares password with repeatPassword.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

public class RequestRegistration {

    @SerializedName("password")
    private String password;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("repeatPassword")
    private String repeatPassword;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("firstNameEng")
    private String firstNameEng;

    @SerializedName("lastNameEng")
    private String lastNameEng;

    /**
     * The argument order differs from the field order: phone number comes first and the two
     * passwords last, so callers must pass values in this order.
     */
    public RequestRegistration(String phoneNumber, String nickname, String firstNameEng, String lastNameEng, String password, String repeatPassword) {
        this.phoneNumber = phoneNumber;
        this.nickname = nickname;
        this.firstNameEng = firstNameEng;
        this.lastNameEng = lastNameEng;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRepeatPassword() {
        return repeatPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRepeatPassword(String repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    /**
     * Lists password, phone number and repeated password only.
     */
    @Override
    public String toString() {
        return "RequestRegistration{" +
                "password = '" + password + '\'' +
                ",phoneNumber = '" + phoneNumber + '\'' +
                ",repeatPassword = '" + repeatPassword + '\'' +
                "}";
    }
}
