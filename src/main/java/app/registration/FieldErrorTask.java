/*
 * Shows one server-reported field error on the registration screen, and is posted to the
 * main-looper handler by RegisterTask once for each parsed error. It compares the error's field
 * name with five known names and sets the message on the matching input layout. A name matching
 * none of them changes nothing.
 */
package app.registration;

import com.dalmeto.cash.networking.error_model.Error;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

public final class FieldErrorTask implements Runnable {
   public final RegistrationContext controller;
   public final Error error;

   @Override
   public final void run() {
      RegistrationContext registration = this.controller;
      Error error = this.error;
      // The context is checked first, but the casts below also need its host to be a
      // RegistrationActivity.
      Objects.requireNonNull(registration);

      // The checks are separate ifs, but a name can equal at most one literal, so at most one
      // layout changes: a field name of password sets passwordLayout, and an unknown name changes
      // nothing. A null field name makes this equals call throw.
      if (error.getFieldName().equals("repeatPassword")) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         String message = error.getMessage();
         activity.repeatPasswordLayout.setError(message);
      }

      if (error.getFieldName().equals("password")) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         String message = error.getMessage();
         activity.passwordLayout.setError(message);
      }

      if (error.getFieldName().equals("nickname")) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         String message = error.getMessage();
         activity.nickNameLayout.setError(message);
      }

      if (error.getFieldName().equals("lastNameEng")) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         String message = error.getMessage();
         activity.lastNameLayout.setError(message);
      }

      if (error.getFieldName().equals("firstNameEng")) {
         RegistrationActivity activity = (RegistrationActivity)registration.activity;
         String message = error.getMessage();
         activity.firstNameLayout.setError(message);
      }

   }

   public FieldErrorTask(RegistrationContext controller, Error error) {
      this.controller = controller;
      this.error = error;
   }
}
