/*
 * Text watcher on the password field that hides any error while the user types. It enables the
 * login button only once the text reaches eight characters, the same minimum the keyboard path
 * checks.
 */
package app.login.auth;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalmeto.cash.ui.login.LoginActivity;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        activity.passwordLayout.setErrorEnabled(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For example, seven characters disable the button and eight enable it; deleting back
        // below eight disables it again.
        boolean z = editable.length() >= 8;
        activity.loginButton.setEnabled(z);
    }
}
