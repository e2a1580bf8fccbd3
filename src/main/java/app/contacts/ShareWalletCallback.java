/*
 * Retrofit callback for a share-wallet request that updates the current user's button state and
 * posts ShareInProgress events to the view model's uiState. A successful response whose body value
 * is true sets the button to UNSHARE and posts (false, false, true, null). Error bodies are read;
 * a 409 Conflict is parsed with the shared Gson. A password-field conflict posts (true, true,
 * false, message), any other conflict posts (true, false, true, message), and other status codes
 * post (true, false, false, null).
 */
package app.contacts;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseShareWallet;
import com.dalmeto.cash.user.User;

import javax.net.ssl.HttpsURLConnection;

import app.dialog.SingleEvent;
import app.profile.ShareWalletButton;
import app.network2.GsonProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ShareWalletCallback implements Callback<ResponseShareWallet> {
    public final UserProfileViewModel viewModel;


    public ShareWalletCallback(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(Call<ResponseShareWallet> call, Response<ResponseShareWallet> response) {

        // All three conditions must hold; a 2xx response with a null body or a false value falls
        // to the else branch.
        if (response.isSuccessful() && response.body() != null && response.body().isValue() == true) {

            User user = viewModel.currentUser;
            if (user != null) {
                user.setShareWalletButtonStatus(ShareWalletButton.UNSHARE);
            }
            viewModel.uiState.postValue(
                    new SingleEvent<>(
                            new UserProfileViewModel.UiState.ShareInProgress(false, false, true, null)
                    ));

        } else {

            String errorMassage = "";
            // For a 2xx response that reaches this branch, Retrofit's errorBody is null, so
            // nothing is posted.
            if (response.errorBody() != null) {
                try {
                    // If reading throws, the exception is printed and the message stays empty.
                    errorMassage = errorMassage + response.errorBody().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.code() == HttpsURLConnection.HTTP_CONFLICT) {

                    Error error = GsonProvider.getGson().fromJson(errorMassage, Error.class);

                    if (error != null && "password".equals(error.getFieldName())) {

                        viewModel.uiState.postValue(new SingleEvent<>(
                                new UserProfileViewModel.UiState.ShareInProgress(true, true, false,
                                        error.getMessage())
                        ));
                    } else {
                        viewModel.uiState.postValue(new SingleEvent<>(
                                new UserProfileViewModel.UiState.ShareInProgress(true, false, true,
                                        error != null ? error.getMessage() : null)
                        ));
                    }
                } else {
                    viewModel.uiState.postValue(new SingleEvent<>(
                            new UserProfileViewModel.UiState.ShareInProgress(true, false, false,
                                    null)
                    ));
                }
            }

        }
    }


    @Override
    public void onFailure(Call<ResponseShareWallet> call, Throwable t) {

    }


}
