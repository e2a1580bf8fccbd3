/*
 * Retrofit callback that stores the city list returned for a region in the operating address view
 * model's cities LiveData.
 */
package app.ui.profile;

import com.dalmeto.cash.networking.model.respone_city_by_region.ResponseCityesbyRegionID;
import com.dalmeto.cash.ui.my_profile.OperatingAddressViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CitiesCallback implements Callback<ResponseCityesbyRegionID> {

    public final OperatingAddressViewModel viewModel;

    public CitiesCallback(OperatingAddressViewModel operatingAddressViewModel) {
        this.viewModel = operatingAddressViewModel;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<ResponseCityesbyRegionID> call, Throwable t) {
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<ResponseCityesbyRegionID> call, Response<ResponseCityesbyRegionID> response) {
        // A failure, an unsuccessful status or an empty body leaves cities unchanged, so the
        // previous list stays in place.
        if (response.isSuccessful()) {
            ResponseCityesbyRegionID responseCityesbyRegionID = response.body();
            if (responseCityesbyRegionID != null) {
                // setValue needs the main thread, which is where Retrofit on Android delivers
                // callbacks.
                this.viewModel.cities.setValue(responseCityesbyRegionID);
            }
        }
    }
}
