/*
 * Sends the single inactive account found after a reset to its next step and passes its tokens as
 * the TOKEN and REFRESH_TOKEN extras. Business accounts open the store-password change screen with
 * request code 201, and all other account types open phone verification with request code 200. The
 * different codes let the activity's result handling tell the two returns apart.
 */
package app.forgotpass;

import android.content.Intent;

import app.profile.UserProfile;
import com.dalmeto.cash.networking.model.authentification.login.ResponseLogin;
import com.dalmeto.cash.ui.change_password_store.ChangeStorePassActivity;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;
import com.dalmeto.cash.ui.verify_phone.VerifyPhoneActivity;

public final class LoginRedirectRunnable implements Runnable {
    public final ForgotPassPresenter presenter;
    public final ResponseLogin response;

    public LoginRedirectRunnable(ForgotPassPresenter presenter, ResponseLogin response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public final void run() {
        ForgotPassActivity activity = (ForgotPassActivity) presenter.view;
        // The progress view is hidden here and again by the dismiss runnable that the request
        // thread posts afterwards.
        activity.hideProgress();
        if (response.accountType == UserProfile.AccountType.Business) {
            Intent intent = new Intent(activity, ChangeStorePassActivity.class);
            intent.putExtra("TOKEN", response.getToken());
            intent.putExtra("REFRESH_TOKEN", response.getRefreshToken());
            activity.startActivityForResult(intent, 201);
        } else {
            Intent intent = new Intent(activity, VerifyPhoneActivity.class);
            intent.putExtra("TOKEN", response.getToken());
            intent.putExtra("REFRESH_TOKEN", response.getRefreshToken());
            activity.startActivityForResult(intent, 200);
        }
    }
}
