/*
 * Hides the progress indicator. RegisterTask posts it last, after it has handled a reply that
 * arrived without an exception.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public final class NotifyActivityTask implements Runnable {
   public final RegistrationContext controller;

   @Override
   public final void run() {
      RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
      activity.hideProgress();
   }

   public NotifyActivityTask(RegistrationContext controller) {
      this.controller = controller;
   }
}
