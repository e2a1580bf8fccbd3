/*
 * Retrofit callback for an unheart request. On success it sends a ShareToggled event with (false,
 * true) and clears the current user's hearted flag; on an error status it sends (false, false).
 * Network failures send nothing.
 */
package app.contacts;

import com.dalmeto.cash.user.User;

import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnheartCallback implements Callback<Void> {

    public final UserProfileViewModel viewModel;

    public UnheartCallback(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {

        if (response.isSuccessful()) {

            // setValue, unlike postValue, must run on the main thread, which is where Retrofit
            // delivers its callbacks on Android.
            viewModel.uiState.setValue(new SingleEvent<>(new UserProfileViewModel.UiState.ShareToggled(false, true)));
            User user = viewModel.currentUser;
            if (user != null) {
                user.setHeartedByUser(false);
            }

        } else {
            viewModel.uiState.setValue(new SingleEvent<>(new UserProfileViewModel.UiState.ShareToggled(false, false)));

        }

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
