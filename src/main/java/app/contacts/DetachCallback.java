/*
 * Turns the reply to the account detach request into UI-state events on the profile view model.
 * Success posts Dismissed, and an error reply or a transport failure posts a ShareMessage that
 * carries the server's message or the exception's message. postValue is used throughout, so the
 * events reach observers on the main thread whatever thread this runs on.
 */
package app.contacts;

import app.dialog.SingleEvent;
import app.network2.GsonProvider;
import com.dalmeto.cash.networking.error_model.Error;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to the account detach (close) request on UserProfileViewModel.
 */
public final class DetachCallback implements Callback<Object> {
    public final UserProfileViewModel viewModel;
    public void onResponse(Call<Object> call, Response<Object> response) {

        if (response.isSuccessful()) {
            this.viewModel.uiState.postValue(new SingleEvent<UserProfileViewModel.UiState>(UserProfileViewModel.UiState.Dismissed.INSTANCE));
        }
        else if(response.errorBody()!=null){
            String errorJson = "";
            try {
                // string() consumes the error body, so it is read only once. If reading throws,
                // errorJson keeps its initial value.
                errorJson=errorJson+ response.errorBody().string();


            }catch (Exception err){
                err.printStackTrace();
            }
            Error  message = null;
            try {
                message = GsonProvider.getGson().fromJson(errorJson, Error.class);
            }catch (RuntimeException err){
                err.printStackTrace();
            }
            // No event is posted when parsing threw or when the parsed error has no message, so
            // the UI gets no feedback in those cases.
            if(message != null && message.getMessage()!=null){
                this.viewModel.uiState.postValue(new SingleEvent<UserProfileViewModel.UiState>(new UserProfileViewModel.UiState.ShareMessage(message.getMessage())));
            }
        }

    }

    public void onFailure(Call<Object> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        if(th.getMessage()!=null){
            this.viewModel.uiState.postValue(new SingleEvent<UserProfileViewModel.UiState>(new UserProfileViewModel.UiState.ShareMessage(th.getMessage())));
        }
    }
    public DetachCallback(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }
}
