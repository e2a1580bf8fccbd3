/*
 * Sends the entered verification code for a username and routes the user according to the accounts
 * in the reply. The repository is fixed at construction. view and context are public fields that
 * callers set before replies arrive, because the callbacks here and in this package cast view to
 * VerifyPhoneActivity and read strings from context.
 */
package app.verifyphone.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.networking.model.phone_number_verification.SubmitCodeResponse;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.login_to_business.LoginToBusinessActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import app.network2.ApiService;
import app.profile.UserProfile.AccountType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyPhonePresenter {
  public interface PresenterView {
    void showError(String message);
  }

  public final ApiService repository;

  /**
   * Declared as PresenterView, but every callback casts it to VerifyPhoneActivity, so any other
   * implementation throws ClassCastException once a reply arrives.
   */
  public PresenterView view;

  /**
   * Read only by the callback classes, for string resources; this class never assigns it.
   */
  public Context context;

  public VerifyPhonePresenter(ApiService repository) {
     this.repository = repository;
  }

   public void submitCode(String code, String username) {
     repository.submitCode(code, username).enqueue(
             new Callback<SubmitCodeResponse>() {
               @Override
               public void onResponse(Call<SubmitCodeResponse> call, Response<SubmitCodeResponse> response) {
                 if (response.isSuccessful() && response.body() != null) {
                   SubmitCodeResponse data = response.body();
                   // The list is used without a null check, so a successful body must carry an
                   // accounts list.
                   List<SubmitCodeResponse.Account> accounts = data.accounts;
                   // Matching relies on Account.equals with a (boolean, type) pair. Each flag
                   // checks for one exact combination in the list.
                   boolean isUser = accounts.contains(new SubmitCodeResponse.Account(false, AccountType.Individual));
                   boolean isBused = accounts.contains(new SubmitCodeResponse.Account(true, AccountType.Business)) && !isUser;
                   boolean isRealBusUserShouldRegister = accounts.contains(new SubmitCodeResponse.Account(false, AccountType.Business)) && !isUser;


                   // Routing is as follows. An Individual account built with false goes to login,
                   // whatever else is present. Without one, a false Business account also goes to
                   // login, and a true Business account goes to LoginToBusinessActivity. Any other
                   // list, including an empty one, goes to RegistrationActivity. For example,
                   // [true Business, false Business] gives isBused and isRealBusUserShouldRegister
                   // both true, and the first branch sends the user to LoginActivity.
                   if (isUser || isRealBusUserShouldRegister) {
                     ((VerifyPhoneActivity) view).navigateAndFinish(LoginActivity.class);
                   } else if (isBused) {
                     ((VerifyPhoneActivity) view).navigateAndFinish(LoginToBusinessActivity.class);
                   } else {
                     ((VerifyPhoneActivity) view).navigateAndFinish(RegistrationActivity.class);
                   }
                 } else if (response.errorBody() != null) {
                   // Error replies with any status other than 409 change nothing on screen.
                   if (response.raw().code() == 409) {
                     try {
                       String body = response.errorBody().string();
                       Error error = new Gson().fromJson(body, Error.class);
                       // A rejected code clears the input, shows the message in errorText, shakes
                       // the OTP view and marks it in its error state, instead of opening a
                       // dialog.
                       if ("error".equals(error.getFieldName())) {
                         ((VerifyPhoneActivity) view).resetOtpInput();
                         ((VerifyPhoneActivity) view).errorText.setText(error.getMessage());
                         ((VerifyPhoneActivity) view).otpView.startAnimation(((VerifyPhoneActivity) view).shakeAnimation);
                         ((VerifyPhoneActivity) view).otpView.showError();
                       }
                       // A "lock" reply goes through showError, the same path the resend callbacks
                       // use.
                       if ("lock".equals(error.getFieldName())) {
                         ((VerifyPhoneActivity) view).showError(error.getMessage());
                       }
                     } catch (IOException e) {
                       e.printStackTrace();
                     }
                   }
                 }

               }

               @Override
               public void onFailure(Call<SubmitCodeResponse> call, Throwable t) {
                 // Network failures leave the screen as it is.
                 if (view == null) {}
               }
             }
     );

  }

}
