/*
 * Handles the sub-profile reply. A successful reply with a body is merged with the stored
 * username, tokens and store flag into a UserProfile, which SaveProfileTask saves on the IO
 * dispatcher. A successful reply with an empty body clears the tokens and returns to the start
 * screen.
 */
package app.main.tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.profile.UserProfile;

import com.dalmeto.cash.networking.model.SubProfile;
import com.dalmeto.cash.ui.main.MainActivity;

import kotlinx.coroutines.BuildersKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlinx.coroutines.Dispatchers;

public final class SubProfileCallback implements Callback<SubProfile> {

    public final MainActivity activity;

    public SubProfileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<SubProfile> call, Response<SubProfile> response) {
        // An unsuccessful HTTP status ends here with no change: the tokens stay and no screen is
        // opened.
        if (!response.isSuccessful()) return;
        SubProfile subProfile = response.body();
        if (subProfile == null) {
            // failed
            activity.clearTokens();
            activity.openStartScreen();
            return;
        }
        String username = activity.prefs.getUsername();
        long userId = subProfile.getUserId();
        UserProfile.AccountType accountType;
        // The account type comes from the stored store flag, not from the reply: true gives
        // Business and false gives Individual.
        if (activity.prefs.getIsStore()){
            accountType = UserProfile.AccountType.Business;
        } else {
            accountType = UserProfile.AccountType.Individual;
        }
        String accessToken = activity.prefs.getToken();
        String refreshToken = activity.prefs.getRefreshToken();
        // Every profile field is copied from the reply except one argument, which is passed as
        // null.
        UserProfile.ProfileInfo mainProfile = new UserProfile.ProfileInfo(
                subProfile.getFirstName(),
                subProfile.getLastName(),
                subProfile.getBrandName(),
                subProfile.getProfilePicture(),
                subProfile.getNickname(),
                subProfile.getAgrNumber(),
                subProfile.getAccountNumber(),
                subProfile.getTaxCode(),
                subProfile.getLeafletPath(),
                subProfile.getCognitoSub(),
                subProfile.getShowSharedWallets(),
                subProfile.getEmail(),
                subProfile.getContactNumber(),
                subProfile.getCanEditEmail(),
                subProfile.getShowEmail(),
                subProfile.getShowAgrNumber(),
                subProfile.getShowAccountNumber(),
                subProfile.getCanCreatePost(),
                null,
                subProfile.getAddressDTOS());
        // Both tokens come from prefs, so the saved profile keeps the credentials already in use.
        UserProfile userProfile = new UserProfile(
                userId,
                username,
                accountType,
                accessToken,
                refreshToken,
                true,
                true,
                mainProfile,
                null,
                null,
                null,
        false, null);
        // The task runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveProfileTask(activity, userProfile, null));
    }

    @Override
    public void onFailure(Call<SubProfile> call, Throwable t) {
        // Unlike an empty body, a transport failure keeps the stored tokens and only opens the
        // start screen.
        activity.openStartScreen();
    }
}
