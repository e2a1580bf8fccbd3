/*
 * Turns the reply to a representative action request into a one-shot LoadedState event, posted to
 * the view model's events. A successful reply with a body posts a state with only the third flag
 * set. A 409 reply is parsed as a single Error, and its message is posted with the second flag set
 * only when the field is password. Other error codes and network failures post an error state
 * without a message. An unsuccessful reply with no error body posts nothing.
 */
package app.representatives;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel.ViewState.LoadedState;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepresentativeActionCallback implements Callback<Object> {
    public final RepresentativesViewModel model;

    public RepresentativeActionCallback(RepresentativesViewModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        // If response is success.
        if (response.isSuccessful() && response.body() != null) {
            // postValue comes from LiveData and delivers the event to observers on the main
            // thread, whichever thread this callback runs on.
            this.model.events.postValue(new SingleEvent<>(new LoadedState(false, false, true, null)));
        } else {
            // Stays empty if the error body can't be read.
            String errorBody = "";
            if (response.errorBody() != null) {
                try {
                    errorBody += response.errorBody().string();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If error code is 409
                if (response.raw().code() == 409) {
                    Error error = model.gson.fromJson(errorBody, Error.class);
                    // Objects.equals keeps a null field name from throwing and treats it as a
                    // field other than password.
                    if (Objects.equals("password", error.getFieldName())) {
                        this.model.events.postValue(new SingleEvent<>(new LoadedState(true, true, false, error.getMessage())));
                    } else {
                        this.model.events.postValue(new SingleEvent<>(new LoadedState(true, false, false, error.getMessage())));
                    }
                } else {
                    // Non-409 error codes carry no message, only the error flag.
                    this.model.events.postValue(new SingleEvent<>(new LoadedState(true, false, false, null)));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // A network failure posts a generic error event without a message.
        this.model.events.postValue(new SingleEvent<>(new LoadedState(true, false, false, null)));
    }
}
