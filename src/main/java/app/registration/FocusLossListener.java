/*
 * Runs the activity's nickname check whenever the view it watches loses focus; gaining focus is a
 * no-op. A null activity fails at requireNonNull before any check.
 */
package app.registration;

import android.view.View;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

public final class FocusLossListener implements View.OnFocusChangeListener {
   public final RegistrationActivity activity;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      RegistrationActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (!hasFocus) {
         activity.checkNickname();
      }

   }

   public FocusLossListener(RegistrationActivity activity) {
      this.activity = activity;
   }
}
