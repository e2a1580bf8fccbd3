/*
 * Pairs a store id with the user id of its representative.
 */
package com.dalmeto.cash.networking.model

import androidx.annotation.Keep

@Keep
data class StoreRepPair(
    val storeId: Long,
    val representativeUserId: Long
)
