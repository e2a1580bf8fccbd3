/*
 * Applies a ResponseActionPayment reply to the notification view model through two LiveData
 * streams. On a successful reply with a body, the value string and the row position set at
 * construction go into a SUCCESS resource on responses. A 409 error body is parsed with the view
 * model's Gson, and its field name picks which Loaded state is posted to viewState. Other error
 * replies and network failures put viewState back to Idle.
 */
package app.ui.wallet.higherlimit;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.ResponsePaymentActions.ResponseActionPayment;
import com.dalmeto.cash.ui.wallet.NotificationViewModel;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.dialog.SingleEvent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentActionResponseHandler implements Callback<ResponseActionPayment> {
  public final NotificationViewModel viewModel;

  /**
   * Index of the list row this reply belongs to, copied into the result as is.
   */
  public final int position;

  public PaymentActionResponseHandler(NotificationViewModel viewModel, int position) {
    this.viewModel = viewModel;
    this.position = position;
  }

  /**
   * The failure is logged; viewState is reset so the screen leaves any waiting state.
   */
  @Override public void onFailure(Call<ResponseActionPayment> call, Throwable t) {
    t.printStackTrace();
    viewModel.viewState
        .setValue(new SingleEvent<NotificationViewModel.ViewState>(
            NotificationViewModel.ViewState.Idle.INSTANCE));
  }

  @Override public void onResponse(Call<ResponseActionPayment> call,
      Response<ResponseActionPayment> response) {
    ResponseActionPayment body = response.body();
    // A successful reply with a null body skips both branches, since Retrofit sets no errorBody
    // for 2xx.
    if (response.isSuccessful() && body != null) {
      RepresentativeActionState representativeActionState = new RepresentativeActionState();
      ResponseActionPayment payment = body;
      // No mapping is applied; for example value APPROVED for row 5 gives status APPROVED with
      // index 5.
      String status = payment != null ? payment.getValue() : null;
      representativeActionState.status = status;
      representativeActionState.index = position;
      viewModel.responses.setValue(new Resource<RepresentativeActionState>(ResultState.SUCCESS,
          representativeActionState, null));
    } else if (response.errorBody() != null) {
      String errorMessage = "";
      try {
        // The body stream is read once here; on an exception the message stays empty.
        errorMessage +=
            response.errorBody() != null ? String.valueOf(response.errorBody().string()) : null;
      } catch (Exception ignore) {
        ignore.printStackTrace();
      }
      if (response.code() == 409) {
        // Gson returns null for an empty string, which leads to the Idle branch.
        Error error = viewModel.gson.fromJson(errorMessage, Error.class);
        if (error == null) {
          viewModel.viewState
              .setValue(new SingleEvent<NotificationViewModel.ViewState>(
                  NotificationViewModel.ViewState.Idle.INSTANCE));
        } else if ("password".equals(error.getFieldName())) {
          viewModel.viewState
              .postValue(new SingleEvent<NotificationViewModel.ViewState>(
                  new NotificationViewModel.ViewState.Loaded(true, error.getMessage())));
        } else if ("error".equals(error.getFieldName())) {
          viewModel.viewState
              .postValue(new SingleEvent<NotificationViewModel.ViewState>(
                  new NotificationViewModel.ViewState.Loaded(false, error.getMessage())));
        }
      } else {
        // Errors other than 409 carry no shown message, only a return to Idle.
        viewModel.viewState
            .setValue(new SingleEvent<NotificationViewModel.ViewState>(
                NotificationViewModel.ViewState.Idle.INSTANCE));
      }
    }
  }
}
