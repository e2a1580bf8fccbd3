/*
 * Reports the outcome of a representative action on the notification item at actionIndex. A
 * successful response with a body becomes a RepresentativeActionState, published on responses as a
 * SUCCESS Resource. Error bodies are read as text and, for HTTP 409, parsed into an Error whose
 * field name chooses a Loaded view state. Other codes, a null parse and transport failures set
 * Idle.
 */
package app.ui.wallet.higherlimit;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.model.RepresentativeAction;
import com.dalmeto.cash.ui.wallet.NotificationViewModel;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RepresentativeActionCallback implements Callback<RepresentativeAction> {
    public final int actionIndex;
    public final NotificationViewModel viewModel;

    public RepresentativeActionCallback(NotificationViewModel viewModel, int i) {
        this.viewModel = viewModel;
        this.actionIndex = i;
    }

    @Override  // retrofit2.Callback
    public void onResponse(Call<RepresentativeAction> call, Response<RepresentativeAction> response) {
        Boolean value = null;
        if (response.isSuccessful()) {
            Object responseBody = response.body();
            if (responseBody != null) {
                final RepresentativeActionState state = new RepresentativeActionState();
                RepresentativeAction value2 = (RepresentativeAction) responseBody;
                if (value2 != null) {
                    value = value2.getValue();
                }
                // requireNonNull throws a NullPointerException if the body's value is null;
                // otherwise the Boolean unboxes. True maps to REJECTED and false to NONE, so a
                // value of true at actionIndex 3 gives status REJECTED and index 3.
                boolean b = Objects.requireNonNull(value);
                state.status = b ? "REJECTED" : "NONE";
                state.index = this.actionIndex;
                this.viewModel.responses.setValue(new Resource(ResultState.SUCCESS, state, null));
                return;
            }
        }

        final ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            String error = "";

            try {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // string() consumes the body; a read failure is only printed, and error stays
                // empty.
                sb.append(errorBody != null ? errorBody.string() : null);
                error = sb.toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (response.code() == 409) {
                final com.dalmeto.cash.networking.error_model.Error errorItem =
                        this.viewModel.gson.fromJson(error, com.dalmeto.cash.networking.error_model.Error.class);
                // A null parse sets Idle. Field name password posts Loaded with true and the
                // message, field name error posts Loaded with false and the message, and any other
                // field name changes nothing.
                if (errorItem == null) {
                    this.viewModel.viewState.setValue(new SingleEvent(NotificationViewModel.ViewState.Idle.INSTANCE));
                } else if (Objects.equals("password", errorItem.getFieldName())) {
                    NotificationViewModel.ViewState.Loaded state =
                            new NotificationViewModel.ViewState.Loaded(true, errorItem.getMessage());
                    this.viewModel.viewState.postValue(new SingleEvent(state));
                } else if (Objects.equals("error", errorItem.getFieldName())) {
                    NotificationViewModel.ViewState.Loaded state =
                            new NotificationViewModel.ViewState.Loaded(false, errorItem.getMessage());
                    this.viewModel.viewState.postValue(new SingleEvent(state));
                }
            } else {
                this.viewModel.viewState.setValue(new SingleEvent(NotificationViewModel.ViewState.Idle.INSTANCE));
            }
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<RepresentativeAction> call, Throwable throwable) {
        throwable.printStackTrace();
        // Transport failures only log and return the view to Idle, with no message shown.
        this.viewModel.viewState.setValue(new SingleEvent(NotificationViewModel.ViewState.Idle.INSTANCE));
    }
}
