/*
 * Holds the list of offices for the contact-us map. The request starts as soon as the view model
 * is built, and its result reaches observers through locations.
 */
package com.dalmeto.cash.ui.contact_us

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiService
import com.dalmeto.cash.networking.model.contact_us.ContactUsLocationsItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The company's offices for the contact-us map; loaded once per screen.
 */
class ContactUsViewModel(
    private val restApi: ApiService
) : ViewModel() {

    private val mutableLocations = MutableLiveData<List<ContactUsLocationsItem>>()

    /** Emits only non-empty lists: the map opens on the first office. */
    val locations: LiveData<List<ContactUsLocationsItem>> = mutableLocations

    init {
        // The call is asynchronous, so locations has no value until a reply arrives, and it may
        // never get one.
        restApi.getContactsList().enqueue(object : Callback<List<ContactUsLocationsItem>> {
            override fun onResponse(
                call: Call<List<ContactUsLocationsItem>>,
                response: Response<List<ContactUsLocationsItem>>
            ) {
                val body = response.body()
                // An error status, a null body or an empty list leaves locations unchanged, so
                // observers receive nothing.
                if (response.isSuccessful && !body.isNullOrEmpty()) {
                    mutableLocations.value = body
                }
            }

            // A network failure is only logged, and no value is emitted.
            override fun onFailure(call: Call<List<ContactUsLocationsItem>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
