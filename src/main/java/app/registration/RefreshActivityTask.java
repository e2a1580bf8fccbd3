/*
 * Hides the progress indicator after the registration call fails with an I/O error. RegisterTask
 * posts it from its IOException branch.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

public final class RefreshActivityTask implements Runnable {
   public final RegistrationContext controller;

   @Override
   public final void run() {
      RegistrationContext registration = this.controller;
      ((RegistrationActivity)registration.activity).hideProgress();
      RegistrationActivity activity = (RegistrationActivity)registration.activity;
      Objects.requireNonNull(activity);
   }

   public RefreshActivityTask(RegistrationContext controller) {
      this.controller = controller;
   }
}
