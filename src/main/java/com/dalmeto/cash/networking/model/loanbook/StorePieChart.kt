/*
 * Groups representative shares with an optional total and an optional extra RepItem for the store.
 */
package com.dalmeto.cash.networking.model.loanbook

import androidx.annotation.Keep

@Keep
data class StorePieChart(
    var representativesFunds: List<RepItem>,
    val wholeAmount: Double?,
    val storePercentageEntity: RepItem?
)
