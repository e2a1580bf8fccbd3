/*
 * Leaves the registration success screen for the home screen on click, and finishes the success
 * activity once home has been started.
 */
package app.registration;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.registration.RegistrationSuccessActivity;

import java.util.Objects;

public final class SuccessHomeListener implements View.OnClickListener {
   public final RegistrationSuccessActivity activity;

   @Override
   public final void onClick(View view) {
      RegistrationSuccessActivity activity = this.activity;
      // The activity must be non-null; requireNonNull fails fast before any intent is built.
      Objects.requireNonNull(activity);
      Intent intent = new Intent(activity, HomeActivity.class);
      // Start home in a new task and clear the back stack
      intent.setFlags(268468224);
      activity.startActivity(intent);
      activity.finish();
   }

   public SuccessHomeListener(RegistrationSuccessActivity activity) {
      this.activity = activity;
   }
}
