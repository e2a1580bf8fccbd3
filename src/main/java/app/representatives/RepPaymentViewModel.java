/*
 * Loads the payment page for one representative as soon as the view model is built. The
 * storeRepPair JSON is parsed with Gson, and its representative user id is passed to
 * viewRepPaymentDetails. A non-null response body is posted to LiveData that the screen observes.
 * The call is kept so it can be cancelled when the view model is cleared.
 */
package app.representatives;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.ApiService;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.model.StoreRepPair;
import com.dalmeto.cash.networking.model.representative.RepPaymentPage;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepPaymentViewModel extends ViewModel {
    public final ApiService restApi;
    public final Gson gson;
    public final String storeRepPair;
    public final MutableLiveData<RepPaymentPage> mutableRepPayment;
    /**
     * Read-only view of the same LiveData object, so only this class can post values to it.
     */
    public final LiveData<RepPaymentPage> repPayment;
    private final Call<RepPaymentPage> pageCall;

    public RepPaymentViewModel(ApiService restApi, Gson gson, String str) {
        Intrinsics.checkNotNullParameter(restApi, "restApi");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(str, "storeRepPair");
        this.restApi = restApi;
        this.gson = gson;
        this.storeRepPair = str;
        MutableLiveData<RepPaymentPage> liveData = new MutableLiveData<>();
        this.mutableRepPayment = liveData;
        this.repPayment = liveData;
        // The store/representative pair arrives as JSON
        Call<RepPaymentPage> call = restApi.viewRepPaymentDetails(gson.fromJson(storeRepPair, StoreRepPair.class).getRepresentativeUserId());
        Intrinsics.checkNotNullExpressionValue(call, "restApi.getRepPaymentPag\u2026ata.representativeUserId)");
        this.pageCall = call;
        call.enqueue(new Callback<RepPaymentPage>() {
            @Override
            public void onResponse(Call<RepPaymentPage> call2, Response<RepPaymentPage> response) {
                Intrinsics.checkNotNullParameter(call2, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A reply without a body, or a failed call, leaves the LiveData without a value.
                // Observers are then never called.
                if (response.body() != null) {
                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    RepPaymentViewModel.this.mutableRepPayment.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<RepPaymentPage> call2, Throwable th) {
                Intrinsics.checkNotNullParameter(call2, "call");
                Intrinsics.checkNotNullParameter(th, "t");
            }
        });
    }

    @Override
    protected void onCleared() {
        // Cancelling stops a request that is still running, so it cannot post a value after the
        // view model is gone.
        pageCall.cancel();
        super.onCleared();
    }

    /**
     * The factory casts this component to SyncFactory to reach the app-wide dependencies.
     */
    public interface RepPaymentComponent {
    }
}
