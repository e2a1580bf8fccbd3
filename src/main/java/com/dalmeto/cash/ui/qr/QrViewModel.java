/*
 * Holds QR screen state: profile LiveData from ProfileRepository, the personal and store QR codes,
 * and the last scanned barcode wrapped in a SingleEvent. loadQrCode marks both resource LiveData
 * as LOADING and fetches the list of codes once. It files each entry as the store code when it has
 * a storeId and as the personal code otherwise. It then posts success or ERROR to each resource
 * independently.
 */
package com.dalmeto.cash.ui.qr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalmeto.cash.networking.model.response_profile_qr_code.ResponseProfileQrCode;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.dialog.SingleEvent;
import app.network2.ApiService;
import app.profile.ProfileRepository;
import app.profile.UserProfile;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared by QrActivity / QrShowActivity and their pages: the current profile, the own and the
 * store QR code, and the last scanned code.
 */
public final class QrViewModel extends ViewModel {

    public final ApiService restApi;
    public final LiveData<UserProfile> userProfile;
    /**
     * The same LiveData instance as userProfile, under a second name.
     */
    public final LiveData<UserProfile> profileData;
    /** The personal QR of the last load; null until one arrives. */
    public ResponseProfileQrCode qrCodeData;
    /** The store QR (the entry with a storeId) of the last load; null until one arrives. */
    public ResponseProfileQrCode storeQrCodeData;
    public final MutableLiveData<Resource<ResponseProfileQrCode>> resourceData = new MutableLiveData<>();
    public final MutableLiveData<Resource<ResponseProfileQrCode>> storeResourceData = new MutableLiveData<>();
    /**
     * QrActivity flags each event as handled, so a value re-delivered after a configuration change
     * is not acted on again.
     */
    public final MutableLiveData<SingleEvent<Barcode>> scannedCode = new MutableLiveData<>();

    public QrViewModel(ApiService restApi, ProfileRepository profileRepository) {
        this.restApi = restApi;
        this.userProfile = profileRepository.observeProfile();
        this.profileData = this.userProfile;
    }

    public final void loadQrCode() {
        // setValue must run on the main thread, so loadQrCode has to be called from it.
        resourceData.setValue(new Resource<>(ResultState.LOADING, null, null));
        storeResourceData.setValue(new Resource<>(ResultState.LOADING, null, null));
        restApi.getProfileQrCode().enqueue(new Callback<List<ResponseProfileQrCode>>() {
            @Override
            public void onResponse(Call<List<ResponseProfileQrCode>> call, Response<List<ResponseProfileQrCode>> response) {
                List<ResponseProfileQrCode> codes = response.body();
                if (response.isSuccessful() && codes != null) {
                    // When several entries of one kind arrive, the last one wins. For example,
                    // [personal A, store B, personal C] leaves qrCodeData as C and storeQrCodeData
                    // as B.
                    for (ResponseProfileQrCode code : codes) {
                        if (code.getStoreId() != null) {
                            storeQrCodeData = code;
                        } else {
                            qrCodeData = code;
                        }
                    }
                }
                // The fields keep values from earlier loads, so an unsuccessful response after a
                // success still posts the old codes as success. If no code was ever loaded, ERROR
                // carries the HTTP status message.
                post(resourceData, qrCodeData, response.message());
                post(storeResourceData, storeQrCodeData, response.message());
            }

            @Override
            public void onFailure(Call<List<ResponseProfileQrCode>> call, Throwable t) {
                // A network failure posts ERROR with the exception message even when the fields
                // still hold codes from an earlier load.
                post(resourceData, null, t.getMessage());
                post(storeResourceData, null, t.getMessage());
            }
        });
    }

    private static void post(MutableLiveData<Resource<ResponseProfileQrCode>> target, ResponseProfileQrCode code, String message) {
        // A non-null code becomes a success resource; null becomes ERROR with no data and the
        // given message.
        target.setValue(code != null ? Resource.INSTANCE.success(code) : new Resource<>(ResultState.ERROR, null, message));
    }
}
