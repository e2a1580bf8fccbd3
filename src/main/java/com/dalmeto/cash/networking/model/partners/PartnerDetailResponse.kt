/*
 * Gson target for one partner's detail reply, nesting a StatusDTO and a list of LocationsItem
 * entries. Only locations, id and canSendMoney have no defaults, and the JSON key postCount lands
 * in salePosts.
 */
package com.dalmeto.cash.networking.model.partners

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PartnerDetailResponse(

    @SerializedName("qr")
    val qr: String? = null,

    @SerializedName("brandName")
    val brandName: String? = null,

    @SerializedName("cognitoSub")
    val cognitoSub: String? = null,

    @SerializedName("statusDTO")
    val statusDTO: StatusDTO? = null,

    @SerializedName("nickname")
    val nickname: String? = null,

    @SerializedName("photo")
    val photo: String? = null,

    @SerializedName("postCount")
    val salePosts: Int? = null,

    @SerializedName("locations")
    val locations: List<LocationsItem>,

    @SerializedName("id")
    val id: Long,

    @SerializedName("canSendMoney")
    val canSendMoney: Boolean
)
