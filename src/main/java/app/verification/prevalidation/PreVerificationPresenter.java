/*
 * Drives the pre-verification screen through the view field, which the screen must set before
 * calling load or submit and may later clear to null. load chains two requests: the countries
 * first, then the stored answers. submit posts the new answers. Every callback returns early, or
 * only hides progress, once view is null, so replies that arrive after the screen clears view are
 * dropped.
 */
package app.verification.prevalidation;

import com.dalmeto.cash.networking.error_model.ErrorResponse;
import com.dalmeto.cash.networking.model.response_pre_verification.RequestPreVerification;
import com.dalmeto.cash.networking.model.response_pre_verification.ResponsePreVerification;
import com.dalmeto.cash.networking.model.response_pre_verification.ResponsePreVerificationCountries;
import com.dalmeto.cash.ui.verification_flow.pre_verification.PreVerificationActivity;

import com.google.gson.JsonParseException;

import java.io.IOException;

import app.chat.data.WalletRepository;
import app.network2.ApiService;
import app.network2.GsonProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the countries and the stored pre-check data, and sends the birth date and country; the
 * server decides whether the user may go on to step 1.
 */
public class PreVerificationPresenter {
    public final ApiService api;
    public final WalletRepository profileDao;
    /**
     * Not set by the constructor. load and submit call view.showProgress before any null check, so
     * it must be non-null when they are called.
     */
    public PreVerificationActivity view;

    public PreVerificationPresenter(ApiService api, WalletRepository profileDao) {
        this.api = api;
        this.profileDao = profileDao;
    }

    public void load() {
        view.showProgress();
        api.getPreVerificationCCountries().enqueue(new Callback<ResponsePreVerificationCountries>() {
            @Override
            public void onResponse(Call<ResponsePreVerificationCountries> call, Response<ResponsePreVerificationCountries> response) {
                if (view == null) return;
                // A reply without a body shows no countries but still goes on to load the stored
                // data.
                if (response.body() != null) {
                    view.showCountries(response.body().getValue());
                }
                // The stored answers need the countries to show the chosen one.
                api.getPreVerificationData().enqueue(new Callback<RequestPreVerification>() {
                    @Override
                    public void onResponse(Call<RequestPreVerification> call, Response<RequestPreVerification> response) {
                        if (view == null) return;
                        // The progress shown by load is hidden only here or in a failure callback,
                        // so it spans both requests.
                        view.hideProgress();
                        if (response.body() != null) {
                            view.showData(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<RequestPreVerification> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponsePreVerificationCountries> call, Throwable t) {
                // A failed countries request hides progress and never asks for the stored data.
                if (view != null) view.hideProgress();
            }
        });
    }

    public void submit(String birthDate, int countryId) {
        RequestPreVerification request = new RequestPreVerification();
        request.setBirthDate(birthDate);
        request.setCountryId(countryId);
        view.showProgress();
        api.postPreVerificationData(request).enqueue(new Callback<ResponsePreVerification>() {
            @Override
            public void onResponse(Call<ResponsePreVerification> call, Response<ResponsePreVerification> response) {
                if (view == null) return;
                view.hideProgress();
                // Any 2xx code opens step 1, whether or not a body came back.
                if (response.isSuccessful()) {
                    view.openStepOne();
                } else if (response.errorBody() != null) {
                    try {
                        ErrorResponse errors = GsonProvider.getGson().fromJson(response.errorBody().string(), ErrorResponse.class);
                        // Only the first error's message is shown. A null, empty or unparseable
                        // error body shows nothing, and progress was already hidden above.
                        if (errors != null && errors.getValue() != null && !errors.getValue().isEmpty()) {
                            view.showError(errors.getValue().get(0).getMessage());
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponsePreVerification> call, Throwable t) {
                if (view != null) view.hideProgress();
            }
        });
    }
}
