/*
 * Hides the registration progress indicator. RegisterTask posts it to the main-looper handler as
 * soon as the blocking call returns, before the reply is examined.
 */
package app.registration;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public final class HideProgressTask implements Runnable {
   public final RegistrationContext controller;

   @Override
   public final void run() {
      RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
      activity.hideProgress();
   }

   public HideProgressTask(RegistrationContext controller) {
      this.controller = controller;
   }
}
