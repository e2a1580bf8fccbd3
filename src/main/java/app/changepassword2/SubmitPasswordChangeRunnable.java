/*
 * Background task started by the change-password button. When connectivityChecker.getHasMore() is
 * false, it calls changeStorePassword with the three passwords and the access token. It then
 * either posts field errors, or reloads the profile and posts GoHomeRunnable. When getHasMore() is
 * true, it reads a stored username from shared preferences and hands off to LoginRequestRunnable
 * on the same executor. An IOException on the first path ends in HideProgressRunnable.
 */
package app.changepassword2;

import android.content.Context;

import com.dalmeto.cash.networking.error_model.ErrorResponse;
import com.dalmeto.cash.networking.model.change_store_password.RequestEditStorePass;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;

public final class SubmitPasswordChangeRunnable implements Runnable {

  public final ChangePasswordPresenter presenter;

  public final String repeatPassword;

  public final String oldPassword;

  public final String newPassword;

  public final String accessToken;

  public final String refreshToken;

  @Override
  public final void run() {
    ChangePasswordPresenter thisRef = this.presenter;
    String repeatPassword = this.repeatPassword;
    String oldPassword = this.oldPassword;
    String newPassword = this.newPassword;
    String accessToken = this.accessToken;
    String refreshToken = this.refreshToken;
    if (!thisRef.connectivityChecker.getHasMore()) {
      try {
        // The call declares no checked exception, so this keeps the catch below legal
        if (false) {
          throw (IOException) null;
        }
        // A blocking call, made on the executor thread instead of the main thread.
        Response res = thisRef.apiService.changeStorePassword(
            new RequestEditStorePass(repeatPassword, oldPassword, newPassword), accessToken)
            .execute();
        // A failed response with an error body is parsed into ErrorResponse and shown field by
        // field. A failed response without a body carries on to the profile reload below.
        if (!res.isSuccessful()) {
          ResponseBody errorBody = res.errorBody();
          if (errorBody != null) {
            String errorJson = errorBody.string();
            ErrorResponse errorResponse = (ErrorResponse) thisRef.gson
                .fromJson(errorJson, ErrorResponse.class);

            thisRef.handler.post((Runnable) (new ShowFieldErrorsRunnable(thisRef,
                errorResponse)));
            return;
          }
        }
        // loadProfile can also throw IOException, which lands in the same catch and hides progress
        // without navigating.
        thisRef.loadProfile(accessToken, refreshToken);
        thisRef.handler.post((Runnable) (new GoHomeRunnable(thisRef)));
      } catch (IOException exception) {
        exception.printStackTrace();
        thisRef.handler.post((Runnable) (new HideProgressRunnable(thisRef)));
      }
    } else {
      Context context = thisRef.context;
      // Falls back to an empty username when no context has been set on the presenter.
      String username = "";
      if (context != null) {
        username = context
            .getSharedPreferences("am.safe.zeppacash.app.preferences.file", Context.MODE_PRIVATE)
            .getString("USERNAME", "");
      }
      // LoginRequestRunnable receives the old password as its password, and the new and repeated
      // values are not used on this path.
      thisRef.executor.execute(
          (Runnable) (new LoginRequestRunnable(thisRef, oldPassword, username)));
    }

  }

  public SubmitPasswordChangeRunnable(ChangePasswordPresenter presenter, String repeatPassword,
                                      String oldPassword, String newPassword, String accessToken,
                                      String refreshToken) {
    this.presenter = presenter;
    this.repeatPassword = repeatPassword;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
  }
}
