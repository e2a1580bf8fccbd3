/*
 * Region read from JSON, where the "id" key fills regionId, usable wherever a SelectableItem is
 * expected.
 */
package com.dalmeto.cash.networking.model

import androidx.annotation.Keep
import app.dialog.SelectableItem
import com.google.gson.annotations.SerializedName

@Keep
data class Region(
    @SerializedName("id")
    val regionId:Int,
    val name:String
):SelectableItem {
    /**
     * Returns the numeric id as a string, so 7 becomes "7".
     */
    override fun getId(): String = regionId.toString()
    override fun getText(): String = name
}
