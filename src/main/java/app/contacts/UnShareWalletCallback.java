/*
 * Retrofit callback for an unshare-wallet request. A successful response whose body value is true
 * sets the current user's wallet button back to SHARE and posts ShareInProgress(false, false,
 * false, null). For error bodies, a 409 Conflict on the password field posts (true, true, false,
 * message). Every other error, whether a conflict or not, posts (true, false, false, null) and
 * drops any server message.
 */
package app.contacts;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_un_share_wallet.ResponseUnShare;
import com.dalmeto.cash.user.User;

import javax.net.ssl.HttpsURLConnection;

import app.dialog.SingleEvent;
import app.profile.ShareWalletButton;
import app.network2.GsonProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnShareWalletCallback implements Callback<ResponseUnShare> {

    public final UserProfileViewModel viewModel;


    public UnShareWalletCallback(UserProfileViewModel viewModel) {

        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(Call<ResponseUnShare> call, Response<ResponseUnShare> response) {

        // A 2xx response with a null body or a false value goes to the else branch, but Retrofit
        // leaves errorBody null then, so nothing is posted.
        if (response.isSuccessful() && response.body() != null && response.body().isValue() == true) {

            User user = viewModel.currentUser;
            if (user != null) {
                user.setShareWalletButtonStatus(ShareWalletButton.SHARE);
            }
            viewModel.uiState.postValue(
                    new SingleEvent<>(
                            new UserProfileViewModel.UiState.ShareInProgress(false, false, false, null)
                    ));

        } else {

            String errorMassage = "";
            if (response.errorBody() != null) {
                try {
                    // A read failure is printed, and the message stays empty.
                    errorMassage = errorMassage + response.errorBody().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.code() == HttpsURLConnection.HTTP_CONFLICT) {

                    // The body is parsed with the shared Gson from GsonProvider, not the view
                    // model's own instance.
                    Error error = GsonProvider.getGson().fromJson(errorMassage, Error.class);

                    // The null check sends an unparseable body down the generic path below.
                    if (error != null && "password".equals(error.getFieldName())) {

                        viewModel.uiState.postValue(new SingleEvent<>(
                                new UserProfileViewModel.UiState.ShareInProgress(true, true, false,
                                        error.getMessage())
                        ));
                    } else {
                        viewModel.uiState.postValue(new SingleEvent<>(
                                new UserProfileViewModel.UiState.ShareInProgress(true, false, false,
                                        null)
                        ));
                    }

                } else {
                    viewModel.uiState.postValue(new SingleEvent<>(
                            new UserProfileViewModel.UiState.ShareInProgress(true, false, false, null)
                    ));
                }
            }

        }
    }


    @Override
    public void onFailure(Call<ResponseUnShare> call, Throwable t) {

    }
}
