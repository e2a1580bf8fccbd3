/*
 * Maps a JSON category with subcategories into a selectable item whose id is key and whose text is
 * name.
 */
package com.dalmeto.cash.networking.model.response_add_post_category

import androidx.annotation.Keep
import app.dialog.SelectableItem
import com.google.gson.annotations.SerializedName

@Keep
data class Category(
        @SerializedName("subcategories") val subCategories: List<PostSubCategoryItem>,
        @SerializedName("name") val name: String
) : SelectableItem {

    /**
     * Set it before getId runs; being outside the constructor, it is skipped by equals and
     * hashCode.
     */
    lateinit var key: String

    override fun getId(): String = key

    override fun getText(): String = name

    // Gson may leave name null despite its declared type
    override fun toString() = name ?: ""
}
