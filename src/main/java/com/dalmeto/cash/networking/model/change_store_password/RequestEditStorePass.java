/*
 * Gson request body with the repeated, old and new password. The fields have no getters or
 * setters, so they are set only through the constructor and read only by serialization or
 * toString.
 */
package com.dalmeto.cash.networking.model.change_store_password;

import com.google.gson.annotations.SerializedName;

public class RequestEditStorePass {

    @SerializedName("repeatPassword")
    private String repeatPassword;

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    /**
     * The arguments run repeat, old, new. Swapping two Strings still compiles but sends the values
     * under the wrong JSON keys.
     */
    public RequestEditStorePass(String repeatPassword, String oldPassword, String newPassword) {
        this.repeatPassword = repeatPassword;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public String toString(){
        return 
			"RequestEditStorePass{" + 
			",repeatPassword = '" + repeatPassword + '\'' +
			",oldPassword = '" + oldPassword + '\'' +
			",newPassword = '" + newPassword + '\'' +
			"}";
    }
}
