/*
 * Closes the registration screen on click by finishing the activity given at construction.
 */
package app.registration;

import android.view.View;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public final class CloseButtonListener implements View.OnClickListener {
   public final RegistrationActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }

   public CloseButtonListener(RegistrationActivity activity) {
      this.activity = activity;
   }
}
