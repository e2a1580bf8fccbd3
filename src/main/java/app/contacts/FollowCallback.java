/*
 * Applies a successful follow reply to the profile view model by emitting a ShareToggled state and
 * marking the loaded user as hearted. Error replies and failures leave everything as it was.
 */
package app.contacts;

import app.dialog.SingleEvent;
import com.dalmeto.cash.user.User;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowCallback implements Callback<Void> {
    public final UserProfileViewModel viewModel;
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            // setValue needs the main thread, which is where Retrofit runs its callbacks on
            // Android.
            this.viewModel.uiState.setValue(new SingleEvent<UserProfileViewModel.UiState>(new UserProfileViewModel.UiState.ShareToggled(true, true)));
            UserProfileViewModel profileViewModel = this.viewModel;

            User currentUser = profileViewModel.currentUser;

            // currentUser may not be loaded yet. In that case only the UI event is sent.
            if (currentUser != null) {
                currentUser.setHeartedByUser(true);


            }
        }
    }

    public void onFailure(Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }
    public FollowCallback(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }
}
