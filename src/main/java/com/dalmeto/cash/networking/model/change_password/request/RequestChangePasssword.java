/*
 * Gson request body that carries the current password, the new password and its repetition under
 * the JSON keys given by the annotations. The constructor fills all three fields, and the getters
 * and setters let a caller read or replace any of them before the object is serialized.
 */
package com.dalmeto.cash.networking.model.change_password.request;

import com.google.gson.annotations.SerializedName;

public class RequestChangePasssword {


    /**
     * The JSON key comes from the annotation, so renaming the field leaves the wire name
     * "repeatPassword" unchanged.
     */
    @SerializedName("repeatPassword")
    private String repeatPassword;

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    /**
     * The arguments run repeat, old, new. Because all three are Strings, swapping two at a call
     * site still compiles but sends the values under the wrong keys.
     */
    public RequestChangePasssword(String repeatPassword, String oldPassword, String newPassword) {
        this.repeatPassword = repeatPassword;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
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
            "RequestChangePasssword{" +
            "repeatPassword = '" + repeatPassword + '\'' +
            ",oldPassword = '" + oldPassword + '\'' +
            ",newPassword = '" + newPassword + '\'' +
            "}";
    }
}
