/*
 * The injection entry point that RegistrationSuccessActivityBase casts its component to, in order
 * to fill RegistrationSuccessActivity's fields.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationSuccessActivity;

public interface RegistrationSuccessActivityInjector {
   void inject(RegistrationSuccessActivity activity);
}
