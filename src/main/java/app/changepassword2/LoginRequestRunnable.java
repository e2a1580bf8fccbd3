/*
 * Background task for the path that SubmitPasswordChangeRunnable takes when getHasMore() is true.
 * It sends the given password to apiService.activateStore and waits for the response. On success
 * it registers the returned accounts under the username and posts HideProgressAndGoHomeRunnable.
 * On HTTP 409 it parses one Error and posts ShowServerErrorRunnable, but only for the field name
 * "error". Any other failure, or an IOException, posts HideProgressRunnable.
 */
package app.changepassword2;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Response;

public final class LoginRequestRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  public final String password;

  public final String username;

  @Override
  public final void run() {
    ChangePasswordPresenter thisRef = this.presenter;
    String password = this.password;
    String username = this.username;

    try {
      // The call declares no checked exception, so this keeps the catch below legal
      if (false) {
        throw (IOException) null;
      }
      // A blocking execute, run on the presenter's executor rather than the main thread.
      Response loginResponse = thisRef.apiService.activateStore(password).execute();
      if (loginResponse.isSuccessful()) {
        // The accounts are registered on this background thread before navigation is posted.
        thisRef.profileRepository
            .registerAccounts(((ResponseLogin) loginResponse.body()).getAccounts(), username);
        thisRef.handler
            .post((Runnable) (new HideProgressAndGoHomeRunnable(thisRef)));
      } else if (loginResponse.code() == 409) {
        Error error = ((Error) thisRef.gson
            .fromJson(loginResponse.errorBody().string(), Error.class));
        // Only an error whose field name is exactly "error" is shown, and Objects.equals also
        // handles a null field name.
        if ((Objects.equals(error.getFieldName(), "error"))) {
          thisRef.handler
              .post((Runnable) (new ShowServerErrorRunnable(thisRef, error)));
        }
      } else {
        thisRef.handler
            .post((Runnable) (new HideProgressRunnable(thisRef)));
      }
    } catch (IOException exception) {
      exception.printStackTrace();
      thisRef.handler
          .post((Runnable) (new HideProgressRunnable(thisRef)));
    }

  }

  public LoginRequestRunnable(ChangePasswordPresenter presenter, String password, String username) {
    this.presenter = presenter;
    this.password = password;
    this.username = username;
  }
}
