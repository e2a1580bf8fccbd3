/*
 * Holds the region and city lists for the operating-address form. The constructor sends the region
 * request at once, so regions load once per view model and survive configuration changes. Only a
 * successful response with a body reaches regions. An error response or a network failure leaves
 * it without a value and just prints the stack trace.
 */
package com.dalmeto.cash.ui.my_profile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.networking.model.response_verification_step_2.ResponseGetRegions;

import app.network2.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Regions (loaded once) and the cities of the picked region (CitiesCallback) for an operating
 * address.
 */
public final class OperatingAddressViewModel extends ViewModel {

    public final ApiService restApi;
    public final MutableLiveData<ResponseGetRegions> regions = new MutableLiveData<>();
    public final MutableLiveData<ResponseCityesbyRegionID> cities = new MutableLiveData<>();

    public OperatingAddressViewModel(ApiService restApi) {
        this.restApi = restApi;
        restApi.getRegionsList().enqueue(new Callback<ResponseGetRegions>() {
            @Override
            public void onResponse(Call<ResponseGetRegions> call, Response<ResponseGetRegions> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // setValue is allowed here because Retrofit on Android runs enqueue callbacks
                    // on the main thread.
                    regions.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetRegions> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
