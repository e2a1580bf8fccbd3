/*
 * Holds one password, which Gson writes under the JSON key "password".
 */
package com.dalmeto.cash.networking.model.password

import com.google.gson.annotations.SerializedName

data class PasswordConfirmDTO(
    @SerializedName("password")
    val password: String
)
