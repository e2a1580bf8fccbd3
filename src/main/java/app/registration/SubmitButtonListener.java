/*
 * Submits the registration form on click. Field errors are turned off first, then the business
 * path runs when the activity has a business account and the personal path otherwise.
 */
package app.registration;

import android.view.View;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public final class SubmitButtonListener implements View.OnClickListener {
   public final RegistrationActivity activity;

   @Override
   public final void onClick(View view) {
      RegistrationActivity activity = this.activity;
      activity.setErrorsEnabled(false);
      if (activity.hasBusinessAccount) {
         activity.validateAndRegisterBusiness();
      } else {
         activity.validateAndRegister();
      }

   }

   public SubmitButtonListener(RegistrationActivity activity) {
      this.activity = activity;
   }
}
