/*
 * Handles the server reply to a cancel-loan request. Any non-null body shows the canceled message.
 * A 409 error body is parsed as an Error: a password-field error reopens the password prompt for
 * the same loan, and other fields leave the screen open.
 */
package app.loan.suggestion;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseLoanAction;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelLoanCallback implements Callback<ResponseLoanAction> {
  public final LoanSuggestionPresenter presenter;
  public final long loanId;
  public CancelLoanCallback(LoanSuggestionPresenter presenter, long loanId) {
    this.presenter = presenter;
    this.loanId = loanId;
  }

  @Override
  public void onResponse(Call<ResponseLoanAction> call, Response<ResponseLoanAction> response) {
    // The reply is ignored once the presenter has no view.
    if (presenter.view == null) {
      return;
    }
    ((LoanSuggestionActivity) presenter.view).hideProgress();
    // The body's status value is not read, so any successful body counts as canceled.
    if (response.body() != null) {
      ((LoanSuggestionActivity) presenter.view).showMessageDialog(presenter.context.getString(R.string.loan_canceled), false);
    }
    if (response.errorBody() != null) {
      String error = "";
      try {
        error += response.errorBody().string();
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Only 409 is parsed here, unlike the apply path, which also accepts 400.
      if (response.code() == 409) {
        Error errorLoanResponse = new Gson().fromJson(error, Error.class);
        // Gson yields null for an empty string, so a failed body read closes the activity here.
        if (errorLoanResponse == null) {
          ((LoanSuggestionActivity) presenter.view).hideProgress();
          ((LoanSuggestionActivity) presenter.view).finish();
          return;
        }
        // A password error asks for the password again.
        if ("password".equals(errorLoanResponse.getFieldName())) {
          // Prompts for the password again, passing the server message. Errors on other fields end
          // with no further UI.
          presenter.cancelLoan(loanId, errorLoanResponse.getMessage());
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseLoanAction> call, Throwable t) {
    if (presenter.view == null) {
      return;
    }
    ((LoanSuggestionActivity) presenter.view).hideProgress();
  }
}
