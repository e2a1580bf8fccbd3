/*
 * Maps a validation error body with seven JSON keys to message lists, one per rejected input,
 * through Gson annotations. It matches ResponseError key for key except for the device list, so a
 * device message in the body is ignored when parsed into this class. Each list is null unless its
 * key appears, and the accessors hand out the same list references.
 */
package com.dalmeto.cash.networking.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseErrorVerification {

    @SerializedName("nickname")
    private List<String> nickname;

    @SerializedName("firstNameEng")
    private List<String> firstNameEng;

    @SerializedName("lastNameEng")
    private List<String> lastNameEng;

    @SerializedName("password")
    private List<String> password;

    /**
     * This key is separate from both phoneNumber and password; Gson fills it only when the body
     * contains that exact name.
     */
    @SerializedName("phoneNumberOrPassword")
    private List<String> phoneNumberOrPassword;

    @SerializedName("phoneNumber")
    private List<String> phoneNumber;

    @SerializedName("repeatPassword")
    private List<String> repeatPassword;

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
     * Output starts with "ResponseEditError{" and shows only the password, combined, phone and
     * repeated password lists. Nickname and both English names are never printed, so read those
     * through the getters.
     */
    @Override
    public String toString() {
        return "ResponseEditError{" +
                "password=" + password +
                ", phoneNumberOrPassword=" + phoneNumberOrPassword +
                ", phoneNumber=" + phoneNumber +
                ", repeatPassword=" + repeatPassword +
                '}';
    }
}
