/*
 * Handles the answer of a confirm dialog on the profile screen. On confirm, it asks the
 * repository's web service to toggle blocking of the view model's user and sends the reply into a
 * LiveData that starts as Loading. It then has the activity observe that LiveData with a
 * BlockStateObserver for the shown user.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;
import app.dialog.Result;
import app.profile.BlockUnblockCallback;
import app.profile.UserRepository;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseBlockUnBlock;
import com.dalmeto.cash.ui.contacts.ProfileActivity;
import com.dalmeto.cash.user.User;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

public final class BlockContactListener implements OnResultListener {
    public final ProfileActivity activity;
    public final User user;


    @Override
    public void onResult(ConfirmType confirmType) {
        // Any other result, such as a cancel, does nothing and sends no request.
        if (confirmType == ConfirmType.CONFIRM) {
            ProfileActivity activity = this.activity;
            User user = this.user;
            UserProfileViewModel viewModel = activity.getViewModel();

            UserRepository repository = viewModel.userRepository;
            long userId = viewModel.userId;
            Objects.requireNonNull(repository);

            // Starting in Loading gives the observer a first value before the asynchronous reply
            // arrives.
            MutableLiveData liveData = new MutableLiveData<>(new Result.Loading(null));

            Call<ResponseBlockUnBlock> call = repository.getWebService().toggleUserBlock(userId);
            Intrinsics.checkExpressionValueIsNotNull(call, "webService.blockUnblockContact(userId)");
            // The callback receives this same LiveData instance in both of its arguments.
            call.enqueue(new BlockUnblockCallback(liveData, liveData));
            // The activity is the lifecycle owner, so the observer only gets values while the
            // activity is active and is removed when it is destroyed.
            liveData.observe(activity, new BlockStateObserver<>(activity, user));
        }
    }


    public BlockContactListener(ProfileActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }
}
