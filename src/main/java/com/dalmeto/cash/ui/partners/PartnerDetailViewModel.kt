package com.dalmeto.cash.ui.partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.dialog.Result
import app.network2.ApiService
import app.partners.PartnerStoreLoader
import com.dalmeto.cash.networking.model.partners.Store
import kotlinx.coroutines.Dispatchers

/**
 * Store details for the pins of a store's locations map, cached by address id.
 */
class PartnerDetailViewModel(
    val api: ApiService
) : ViewModel() {

    val cachedStores = HashMap<Long, Store>()

    fun storeByAddressId(addressId: Long): LiveData<Result<Store>> = liveData(Dispatchers.IO) {
        PartnerStoreLoader(this@PartnerDetailViewModel, addressId).load(this)
    }
}
