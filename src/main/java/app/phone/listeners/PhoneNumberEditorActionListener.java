/*
 * Submits the phone number when Enter (key code 66) or the Done action (6) fires and the text is
 * exactly 16 characters long: the 8-character prefix kept by PhoneNumberTextWatcher plus 8 more.
 * The event is never marked consumed.
 */
package app.phone.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

public class PhoneNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final PhoneNumberActivity activity;

    public PhoneNumberEditorActionListener(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (!((keyEvent != null && keyEvent.getKeyCode() == 66) || i == 6) || this.activity.phoneEditText.getText().length() - 8 != 8) {
            return false;
        }
        this.activity.submitPhone();
        return false;
    }
}
