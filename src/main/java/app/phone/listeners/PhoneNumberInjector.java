/*
 * Injection entry point; PhoneNumberBaseActivity casts its Hilt component to this type.
 */
package app.phone.listeners;

import com.dalmeto.cash.ui.phone_number.PhoneNumberActivity;

public interface PhoneNumberInjector {
    void inject(PhoneNumberActivity phoneNumberActivity);
}
