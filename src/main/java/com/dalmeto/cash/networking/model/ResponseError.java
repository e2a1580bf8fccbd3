/*
 * Models an error body in which each JSON key names a rejected input and maps to a list of
 * messages for it. Gson fills only the keys present in the response, and fields for absent keys
 * stay null, so callers should test for null before reading a list. The getters and setters pass
 * list references straight through without copying.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseError {

    @SerializedName("nickname")
    private List<String> nickname;

    @SerializedName("firstNameEng")
    private List<String> firstNameEng;

    @SerializedName("lastNameEng")
    private List<String> lastNameEng;

    @SerializedName("password")
    private List<String> password;

    /**
     * Filled from its own JSON key, separate from the phoneNumber and password lists, so a message
     * placed here appears in neither of those.
     */
    @SerializedName("phoneNumberOrPassword")
    private List<String> phoneNumberOrPassword;

    @SerializedName("phoneNumber")
    private List<String> phoneNumber;

    @SerializedName("repeatPassword")
    private List<String> repeatPassword;

    /**
     * This class reads the "device" key; ResponseErrorVerification has no field for it.
     */
    @SerializedName("device")
    private List<String> device;

    public List<String> getDevice() {
        return device;
    }

    public List<String> getFirstNameEng() {
        return firstNameEng;
    }

    public List<String> getLastNameEng() {
        return lastNameEng;
    }

    public List<String> getNickname() {
        return nickname;
    }

    public List<String> getPassword() {
        return password;
    }

    public List<String> getPhoneNumber() {
        return phoneNumber;
    }

    public List<String> getPhoneNumberOrPassword() {
        return phoneNumberOrPassword;
    }

    public List<String> getRepeatPassword() {
        return repeatPassword;
    }

    public void setDevice(List<String> device) {
        this.device = device;
    }

    public void setFirstNameEng(List<String> firstNameEng) {
        this.firstNameEng = firstNameEng;
    }

    public void setLastNameEng(List<String> lastNameEng) {
        this.lastNameEng = lastNameEng;
    }

    public void setNickname(List<String> nickname) {
        this.nickname = nickname;
    }

    public void setPassword(List<String> password) {
        this.password = password;
    }

    public void setPhoneNumber(List<String> phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberOrPassword(List<String> phoneNumberOrPassword) {
        this.phoneNumberOrPassword = phoneNumberOrPassword;
    }

    public void setRepeatPassword(List<String> repeatPassword) {
        this.repeatPassword = repeatPassword;
    }

    /**
     * Output starts with "ResponseEditError{" and shows only the password, combined, phone,
     * repeated password and device lists; the nickname and English name lists are not printed. For
     * example, {"password":["too short"]} prints password=[too short], with every other list shown
     * as null.
     */
    @Override
    public String toString() {
        return "ResponseEditError{" +
                "password=" + password +
                ", phoneNumberOrPassword=" + phoneNumberOrPassword +
                ", phoneNumber=" + phoneNumber +
                ", repeatPassword=" + repeatPassword +
                ", device=" + device +
                '}';
    }
}
