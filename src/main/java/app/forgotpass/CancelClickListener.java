/*
 * Click handler that closes the password-reset screen by finishing the activity it was built with.
 */
package app.forgotpass;

import android.view.View;

import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final ForgotPassActivity activity;

    public CancelClickListener(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
