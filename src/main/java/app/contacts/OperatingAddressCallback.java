/*
 * Posts the operating-address list from a reply into the given MutableLiveData.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.OperatingAddress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OperatingAddressCallback implements Callback<List<OperatingAddress>> {
    public final androidx.lifecycle.MutableLiveData liveData;

    public void onResponse(Call<List<OperatingAddress>> call, Response<List<OperatingAddress>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // body() is null for a non-2xx reply, so observers then receive null rather than a list.
        // postValue lets this line run off the main thread.
        this.liveData.postValue(response.body());
    }

    /**
     * A transport failure posts nothing, so observers keep the last value they had.
     */
    public void onFailure(Call<List<OperatingAddress>> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    public OperatingAddressCallback(androidx.lifecycle.MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
