/*
 * Holds four identity fields (first name, last name, social card and email). All four are given to
 * the constructor, and each can be replaced by its own setter. The class has no no-argument
 * constructor and no annotations, so the field names serve as the keys.
 */
package com.dalmeto.cash.networking.model;

public class ResponseModelVerificationStep1 {

    private String firstName;
    private String lastName;
    private String socialCard;
    private String email;

    /**
     * Stores every argument as given, null included; there is no completeness check like the one
     * on the request class.
     */
    public ResponseModelVerificationStep1(String firstName, String lastName, String socialCard, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.socialCard = socialCard;
        this.email = email;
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

    public String getSocialCard() {
        return socialCard;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSocialCard(String socialCard) {
        this.socialCard = socialCard;
    }

    /**
     * The text opens with "RequestModelVerificationStep1{", the same label the request class uses,
     * so log lines from the two classes look alike.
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
