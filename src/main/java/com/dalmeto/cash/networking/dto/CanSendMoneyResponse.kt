/*
 * Server reply saying whether money can be sent and naming the receiver; both fields may be null.
 */
package com.dalmeto.cash.networking.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CanSendMoneyResponse(

    // Can send money?
    @SerializedName("canSendMoney")
    val canSendMoney: Boolean?,

    @SerializedName("receiverName")
    val receiverName: String?

)
