/*
 * Holds one notification parsed from JSON, with the createdAt key read into date, as a WalletItem
 * entry; seen, decision and isExpanded can change after parsing.
 */
package com.dalmeto.cash.ui.wallet

import androidx.annotation.Keep
import app.ui.wallet.higherlimit.WalletItem
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationItem(
    private val id: Int,
    val actionButtonName: String? = null,
    val action: String? = null,
    val fileUrl: String? = null,
    val iconUrl: String? = null,
    val mainPicture: String? = null,
    val secondaryPicture: String? = null,
    var decision: String? = null,
    val type: String? = null,
    val title: String? = null,
    var seen: Boolean,
    val content: String? = null,
    val senderFullName: String? = null,
    @SerializedName("createdAt") val date: String? = null,
    val actionId: Long = 0,
    var isExpanded: Boolean = false
):WalletItem() {
    /**
     * Exposes the private id through the WalletItem override.
     */
    override fun getId() = id
}
