/*
 * The injection entry point RegistrationActivityBase casts its generated component to, so it can
 * fill RegistrationActivity's fields.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public interface RegistrationActivityInjector {
   void inject(RegistrationActivity activity);
}
