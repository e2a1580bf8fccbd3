/*
 * Loads the partner locations once, when the view model is created, and exposes them read-only
 * through locations. Store details are fetched per address id by AllPartnersStoreLoader, which
 * receives this view model and so can reach api and cachedStores.
 */
package com.dalmeto.cash.ui.partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.dialog.Result
import app.network2.ApiService
import app.partners.AllPartnersStoreLoader
import com.dalmeto.cash.networking.model.partners.LocationsItem
import com.dalmeto.cash.networking.model.partners.Store
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All partner locations for the map, and each store's details, cached by address id.
 */
class AllPartnersViewModel(
    val api: ApiService
) : ViewModel() {

    /**
     * Keyed by address id. It lives as long as the view model, so it is dropped when the screen is
     * finished for good.
     */
    val cachedStores = HashMap<Long, Store>()

    private val mutableLocations = MutableLiveData<List<LocationsItem>>()
    val locations: LiveData<List<LocationsItem>> = mutableLocations

    init {
        api.getStoreList().enqueue(object : Callback<List<LocationsItem>> {
            override fun onResponse(call: Call<List<LocationsItem>>, response: Response<List<LocationsItem>>) {
                val body = response.body()
                // An error response or a missing body leaves locations without a value, so its
                // observers are never called.
                if (response.isSuccessful && body != null) {
                    mutableLocations.value = body
                }
            }

            override fun onFailure(call: Call<List<LocationsItem>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Each call builds a new LiveData whose block starts on IO once it has an active observer. The
     * loader emits into it through the LiveDataScope passed as this.
     */
    fun storeWithAddressId(addressId: Long): LiveData<Result<Store>> = liveData(Dispatchers.IO) {
        AllPartnersStoreLoader(this@AllPartnersViewModel, addressId).load(this)
    }
}
