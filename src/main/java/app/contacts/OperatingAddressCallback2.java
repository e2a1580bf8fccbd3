/*
 * Retrofit callback that publishes a fetched list of operating addresses into a LiveData.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;

import com.dalmeto.cash.ui.contacts.OperatingAddress;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OperatingAddressCallback2 implements Callback<List<OperatingAddress>> {

    public final MutableLiveData<List<OperatingAddress>> liveData;

    public OperatingAddressCallback2(MutableLiveData<List<OperatingAddress>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<List<OperatingAddress>> call,
                     Response<List<OperatingAddress>> response) {
        // postValue can be called from any thread. An unsuccessful response has a null body, so
        // observers then receive null.
        liveData.postValue(response.body());
    }

    /**
     * Network failures leave the LiveData unchanged, so observers see no update.
     */
    @Override
    public void onFailure(Call<List<OperatingAddress>> call,
                     Throwable t) {
    }
}
