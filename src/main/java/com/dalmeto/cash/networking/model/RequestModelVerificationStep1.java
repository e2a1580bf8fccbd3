/*
 * Collects the five identity fields given to the constructor. Only email and last name can be
 * replaced afterwards, through their setters; the other three keep their constructor values.
 * Callers use isEverythingFilled to learn whether all five were supplied, and toString prints the
 * fields for logging.
 */
package com.dalmeto.cash.networking.model;

public class RequestModelVerificationStep1 {

    private String firstName;
    private String lastName;
    private String socialCard;
    private String email;
    private String passportId;

    public RequestModelVerificationStep1(String firstName, String lastName, String socialCard, String email, String passportId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.socialCard = socialCard;
        this.email = email;
        this.passportId = passportId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPassportId() {
        return passportId;
    }

    public String getSocialCard() {
        return socialCard;
    }

    /**
     * Checks only for null, so a blank or empty value still counts as present. For example, if
     * passportId is null and the other four hold text, the result is false.
     */
    public boolean isEverythingFilled() {
        return firstName != null && lastName != null && socialCard != null && email != null && passportId != null;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Prints first name, last name, social card and email in that order; passportId is not part of
     * the output.
     */
    @Override
    public String toString() {
        return "RequestModelVerificationStep1{" +
                "firstName = '" + firstName + '\'' +
                ",lastName = '" + lastName + '\'' +
                ",socialCard = '" + socialCard + '\'' +
                ",email = '" + email + '\'' +
                "}";
    }
}
