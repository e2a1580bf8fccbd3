/*
 * Watches the password field of a SignInFormBinding. Each edit hides any error on its layout, and
 * the submit button is enabled only while the text has at least 8 characters.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.ui.binding.SignInFormBinding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {

    public final SignInFormBinding binding;

    public PasswordTextWatcher(SignInFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");

        // For example, 7 characters leave the button disabled and 8 enable it; deleting back to 7
        // disables it again.
        boolean z = editable.length() >= 8;

        Button button = this.binding.actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnLoginLogin");
        button.setEnabled(z);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        TextInputLayout textInputLayout = this.binding.inputLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.layoutLoginPassword");
        // Runs on every change, so an error set from withError disappears at the first keystroke.
        textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
