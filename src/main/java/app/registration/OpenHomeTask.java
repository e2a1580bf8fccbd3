/*
 * Moves from registration to the home screen after a successful sign-up. It starts HomeActivity
 * and then finishes every activity with this task's affinity, so Back cannot return to
 * registration.
 */
package app.registration;

import android.content.Intent;

import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

public final class OpenHomeTask implements Runnable {
   public final RegistrationContext controller;

   @Override
   public final void run() {
      RegistrationActivity activity = (RegistrationActivity)this.controller.activity;
      Objects.requireNonNull(activity);
      activity.startActivity(new Intent(activity, HomeActivity.class));
      activity.finishAffinity();
   }

   public OpenHomeTask(RegistrationContext controller) {
      this.controller = controller;
   }
}
