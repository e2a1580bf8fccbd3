package com.dalmeto.cash.networking.model;

import f.k.d.d0.b;

/**
 * nickname, firstNameEng and lastNameEng have no getters or setters, so the constructor is the
 * only place they are set.
 */
public class RequestRegistration {

    @b("password")
    private String password;

    @b("phoneNumber")
    private String phoneNumber;

    @b("repeatPassword")
    private String repeatPassword;

    @b("nickname")
    private String nickname;

    @b("firstNameEng")
    private String firstNameEng;

    @b("lastNameEng")
    private String lastNameEng;

    /**
     * Argument order differs from field order: phone, nickname, first name, last name, password,
     * then repeatPassword. Swapping two String arguments still compiles but stores the wrong
     * values.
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

    @Override
    public String toString() {
        return "RequestRegistration{" +
                "password = '" + password + '\'' +
                ",phoneNumber = '" + phoneNumber + '\'' +
                ",repeatPassword = '" + repeatPassword + '\'' +
                "}";
    }
}
