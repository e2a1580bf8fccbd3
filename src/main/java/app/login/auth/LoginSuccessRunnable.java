/*
 * Main-thread follow-up for a login that returned one inactive account. It hides progress, resets
 * the password error and forwards the account's token and refresh token to the next screen.
 * Business accounts open the store password change screen with request code 201. Every other
 * account type opens phone verification with request code 200, so the activity's result handling
 * can tell which screen returned.
 */
package app.login.auth;

import android.content.Intent;

import app.profile.UserProfile;

import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.login.LoginActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

import java.util.Objects;

public final class LoginSuccessRunnable implements Runnable {
    public final LoginPresenter presenter;
    public final ResponseLogin login;

    public LoginSuccessRunnable(LoginPresenter presenter, ResponseLogin responseLogin) {
        this.presenter = presenter;
        this.login = responseLogin;
    }

    @Override
    public final void run() {
        LoginPresenter presenter = this.presenter;
        ResponseLogin login = this.login;
        ((LoginActivity) presenter.view).hideProgress();
        LoginActivity loginActivity = (LoginActivity) presenter.view;
        // Enabling the error with empty text clears any earlier message while leaving error
        // display on.
        loginActivity.passwordLayout.setErrorEnabled(true);
        loginActivity.passwordLayout.setError("");
        if (login.accountType == UserProfile.AccountType.Business) {
            LoginPresenter.LoginView view = presenter.view;
            String token = login.getToken();
            String refreshToken = login.getRefreshToken();
            LoginActivity activity = (LoginActivity) view;
            Objects.requireNonNull(activity);
            Intent intent = new Intent(activity, ChangeStorePassActivity.class);
            intent.putExtra("TOKEN", token);
            intent.putExtra("REFRESH_TOKEN", refreshToken);
            // Started for a result, so the login activity is called back under request code 201
            // when that screen closes.
            activity.startActivityForResult(intent, 201);
        } else {
            LoginPresenter.LoginView view = presenter.view;
            String token = login.getToken();
            String refreshToken = login.getRefreshToken();
            LoginActivity activity = (LoginActivity) view;
            Objects.requireNonNull(activity);
            Intent intent = new Intent(activity, VerifyPhoneActivity.class);
            intent.putExtra("TOKEN", token);
            intent.putExtra("REFRESH_TOKEN", refreshToken);
            // Request code 200 marks a return from phone verification, as distinct from 201 above.
            activity.startActivityForResult(intent, 200);
        }
    }
}
