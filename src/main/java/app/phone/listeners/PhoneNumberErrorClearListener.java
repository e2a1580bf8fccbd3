/*
 * Click handler that first turns off the error display on the phone input layout, then calls
 * submitPhone on the same screen. It does not check the number's length first.
 */
package app.phone.listeners;

import android.view.View;

import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

public final class PhoneNumberErrorClearListener implements View.OnClickListener {
    public final PhoneNumberActivity activity;

    @Override
    public final void onClick(View view) {
        PhoneNumberActivity phoneNumberActivity = this.activity;
        phoneNumberActivity.phoneInputLayout.setErrorEnabled(false);
        phoneNumberActivity.submitPhone();
    }

    public PhoneNumberErrorClearListener(PhoneNumberActivity phoneNumberActivity) {
        this.activity = phoneNumberActivity;
    }
}
