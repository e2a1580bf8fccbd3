/*
 * Hides the registration progress indicator after RegistrationResultCallback has handled a
 * response, reaching the host through the callback's own context.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public final class ResetActivityTask implements Runnable {
   public final RegistrationResultCallback controller;

   @Override
   public final void run() {
      RegistrationActivity activity = (RegistrationActivity)this.controller.controller.activity;
      activity.hideProgress();
   }

   public ResetActivityTask(RegistrationResultCallback controller) {
      this.controller = controller;
   }
}
