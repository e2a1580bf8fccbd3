/*
 * Keeps the phone field starting with a fixed prefix and enables the submit button only when the
 * text is 16 characters long.
 */
package app.phone.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

public class PhoneNumberTextWatcher implements TextWatcher {
    public final PhoneNumberActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        // Restore the country-code prefix if it was edited away
        if (!editable.toString().startsWith("+374 |  ")) {
            // setText runs this watcher again, but the new text starts with the prefix, so the
            // reset does not repeat. The cursor is then moved to the end.
            this.activity.phoneEditText.setText("+374 |  ");
            TextInputEditText textInputEditText = this.activity.phoneEditText;
            textInputEditText.setSelection(textInputEditText.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Length minus 8 must equal 8. The bare prefix gives 0 and disables the button; eight more
        // characters give 8 and enable it.
        this.activity.submitButton.setEnabled(charSequence.length() - 8 == 8);
    }

    public PhoneNumberTextWatcher(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }
}
