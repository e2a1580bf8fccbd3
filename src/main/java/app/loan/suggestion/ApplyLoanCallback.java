/*
 * Handles the server reply to an approve-loan request. A status in the body picks a message
 * dialog. A 400 or 409 error body is parsed as an Error: a password-field error reopens the
 * password prompt for the same loan and amount, and any other field error finishes the activity
 * with RESULT_OK. The loan id and amount are kept only to repeat the request on that retry.
 */
package app.loan.suggestion;

import android.app.Activity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_apply_loan.ResponseLoanAction;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyLoanCallback implements Callback<ResponseLoanAction> {
  public final LoanSuggestionPresenter presenter;
  public final long loanId;
  public final double amount;
  public ApplyLoanCallback(LoanSuggestionPresenter presenter, long loanId, double amount) {
    this.presenter = presenter;
    this.loanId = loanId;
    this.amount = amount;
  }

  @Override
  public void onResponse(Call<ResponseLoanAction> call, Response<ResponseLoanAction> response) {
    // With no view attached, the reply is dropped and no UI is touched.
    if (presenter.view == null) {
      return;
    }
    ((LoanSuggestionActivity) presenter.view).hideProgress();
    if (response.body() != null) {
      // Statuses are compared case-sensitively and any other value shows nothing. Only the
      // approved dialog gets true as its second argument.
      if ("APPROVED".equals(response.body().getValue())) {
        ((LoanSuggestionActivity) presenter.view).showMessageDialog(presenter.context.getString(R.string.loan_approved), true);
      }
      if ("EXPIRED".equals(response.body().getValue())) {
        ((LoanSuggestionActivity) presenter.view).showMessageDialog(presenter.context.getString(R.string.loan_expired), false);
      }
      if ("REJECTED".equals(response.body().getValue())) {
        ((LoanSuggestionActivity) presenter.view).showMessageDialog(presenter.context.getString(R.string.loan_is_rejected), false);
      }
    }
    if (response.errorBody() != null) {
      // Starting from an empty string means a failed read leaves the error text empty rather than
      // null.
      String error = "";
      try {
        error += response.errorBody().string();
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Other error codes do nothing beyond the progress being hidden above.
      if (response.code() == 409 || response.code() == 400) {
        Error errorLoanResponse = new Gson().fromJson(error, Error.class);
        // Gson returns null for empty input, so a failed body read also takes this path and closes
        // the screen.
        if (errorLoanResponse == null) {
          ((LoanSuggestionActivity) presenter.view).hideProgress();
          ((LoanSuggestionActivity) presenter.view).finish();
          return;
        }
        // A password error asks for the password again.
        if ("password".equals(errorLoanResponse.getFieldName())) {
          // Opens the password dialog again with the server's message as the prompt's initial
          // text. If the user confirms, the same loan and amount are sent again.
          presenter.applyLoan(loanId, amount, errorLoanResponse.getMessage());
        } else {
          ((LoanSuggestionActivity) presenter.view)
              .setResult(Activity.RESULT_OK);
          ((LoanSuggestionActivity) presenter.view)
              .finish();
        }
      }
    }
  }

  @Override
  public void onFailure(Call<ResponseLoanAction> call, Throwable t) {
    // A network failure only hides the progress. No dialog or retry follows.
    if (presenter.view == null) {
      return;
    }
    ((LoanSuggestionActivity) presenter.view).hideProgress();
  }
}
