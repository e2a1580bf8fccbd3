/*
 * Click handler that opens the forgot password screen. It passes along the user name saved in the
 * app's shared preferences, so that screen starts prefilled.
 */
package app.login.auth;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;
import com.dalmeto.cash.ui.login.LoginActivity;

import java.util.Objects;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, ForgotPassActivity.class);
        // Prefill the stored user name on the forgot password screen
        String username = activity.getSharedPreferences("am.safe.zeppacash.app.preferences.file", 0).getString("USERNAME", "");
        intent.putExtra("USERNAME", username);
        activity.startActivity(intent);
    }
}
