/*
 * Pairs a store's id, brand name and picture with one representative's id, name and picture, plus
 * a send-money flag.
 */
package com.dalmeto.cash.networking.model.representative

data class RepPaymentPage(
    val storeId: Long,
    val storeBrandName: String,
    val representativeUserId: Long,
    val representativeFullName: String,
    val storeProfilePic: String,
    val representativeProfilePic: String,
    val canSendMoney: Boolean
)
