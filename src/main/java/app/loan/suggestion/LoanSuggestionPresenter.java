/*
 * Runs the password-protected apply and cancel flows. Each call opens a LoginDialog whose function
 * sends the request with the typed password. The callbacks read view, context and repository back
 * from this presenter, so view and context must be set before any call.
 */
package app.loan.suggestion;

import android.content.Context;

import app.dialog.LoginDialog;
import app.network2.ApiService;

public class LoanSuggestionPresenter {


  public interface LoanSuggestionView {
  }


  /**
   * Callbacks check this for null before touching the UI.
   */
  public LoanSuggestionView view;
  public final ApiService repository;
  /**
   * Needed to build dialogs and to read message strings. If it is null when a dialog is built,
   * that dialog has no context.
   */
  public Context context;

  public LoanSuggestionPresenter(ApiService repository) {
    this.repository = repository;
  }

  public void cancelLoan(long loanId, String pass) {
    // A null password text becomes empty. For example, the cancel button passes null.
    final String passwordValue = pass != null ? pass : "";
    LoginDialog loginDialog = new LoginDialog(context, new CancelLoanFunction(this, loanId), passwordValue,  NoOpDismissAction.INSTANCE);
    loginDialog.dialog.show();
  }

  public void applyLoan(long loanId, double amount, String pass) {
    final String passwordValue = pass != null ? pass : "";
    LoginDialog loginDialog = new LoginDialog(context, new ApplyLoanFunction(this, amount,loanId), passwordValue, NoOpAction.INSTANCE);
    loginDialog.dialog.show();
  }
}
