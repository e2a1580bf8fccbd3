/*
 * Text watcher that repeats the form validity check after each change and keeps the submit button
 * enabled only while ForgotPassActivity.isFormValid is true.
 */
package app.forgotpass;

import android.text.Editable;

import app.ui.profile2.SimpleTextWatcher;
import com.dalmeto.cash.ui.forgot_pass.ForgotPassActivity;

public class ThirdFieldWatcher extends SimpleTextWatcher {
    public final ForgotPassActivity activity;

    public ThirdFieldWatcher(ForgotPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.submitButton.setEnabled(ForgotPassActivity.isFormValid(activity));
    }
}
