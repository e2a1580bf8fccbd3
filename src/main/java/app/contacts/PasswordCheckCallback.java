/*
 * Retrofit callback for a password check that reports to the profile view model's uiState as
 * one-shot events. Success posts a ShareFailure with flags (true, false) and no message. A 409
 * Conflict whose error body parses to an Error on the password field posts (false, true) with the
 * server's message. Other failures post nothing.
 */
package app.contacts;

import com.dalmeto.cash.networking.error_model.Error;

import javax.net.ssl.HttpsURLConnection;

import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordCheckCallback implements Callback<Object> {

    public final UserProfileViewModel viewModel;


    public PasswordCheckCallback(UserProfileViewModel viewModel) {

        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {


        if (response.isSuccessful()) {

            // the last argument is the mask of the parameters left at their defaults
            viewModel.uiState.postValue(new SingleEvent<>(
                    new UserProfileViewModel.UiState.ShareFailure(true, false, null)
            ));

        } else if (response.errorBody() != null) {


            String errorMassage = "";
            try {
                // If reading the error body throws, the message stays empty and is still parsed
                // below.
                errorMassage = "" + (response.errorBody() != null ? response.errorBody().string() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (response.code() == HttpsURLConnection.HTTP_CONFLICT) {

                // The body is parsed with the view model's Gson, and a null Error is skipped by
                // the next check.
                Error error = viewModel.gson.fromJson(errorMassage, Error.class);

                // Only conflicts on the field named password are reported; all other conflicts are
                // dropped.
                if(error != null && "password".equals(error.getFieldName())) {

                    viewModel.uiState.postValue(new SingleEvent<>(
                            new UserProfileViewModel.UiState.ShareFailure(false, true, error.getMessage())
                    ));
                }

            }

        }

    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {

    }
}
