/*
 * Handles the reply to a contact-profile request. A successful reply with a body becomes a User,
 * which is shown through the view model's userLiveData, and the raw profile is handed to a
 * background task on the view model's coroutine scope. Error replies, missing bodies and transport
 * failures change nothing.
 */
package app.contacts;

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;
import com.dalmeto.cash.user.User;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactProfileCallback implements Callback<ResponseGetContactProfile> {
    public final String userId;
    public final DalmetoNetworkViewModel viewModel;
    public void onResponse(Call<ResponseGetContactProfile> call, Response<ResponseGetContactProfile> response) {

        if (response.isSuccessful()) {
            User user;
            ResponseGetContactProfile body = response.body();

            if (body != null) {
                ResponseGetContactProfile user2 = body;
                if (user2 == null) {
                    throw new IllegalArgumentException("Response body is null");
                }

                User.Companion companion = User.Companion;
                // The id given to the constructor is passed in along with the profile.
                user = companion.createFromProfile(user2, this.userId);
                DalmetoNetworkViewModel model = this.viewModel;
                String id = this.userId;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(user2, "user");
                // Runs ContactProfileTask on the IO dispatcher inside the view model's scope, so
                // clearing the view model ends it. launch returns at once, so the line below does
                // not wait for the task.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ContactProfileTask(model, user2, id, null));
                // setValue needs the main thread, which is where Retrofit runs its enqueue
                // callbacks on Android.
                this.viewModel.userLiveData.setValue(user);


            }

        }
    }

    public void onFailure(Call<ResponseGetContactProfile> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }
    public ContactProfileCallback(DalmetoNetworkViewModel dalmetoNetworkViewModel, String str) {
        this.viewModel = dalmetoNetworkViewModel;
        this.userId = str;
    }
}
