/*
 * Re-checks the nickname each time the observed view loses focus, and ignores focus being gained.
 * The activity comes from the constructor and must be non-null when focus changes.
 */
package app.registration;

import android.view.View;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

import java.util.Objects;

public final class FieldFocusListener implements View.OnFocusChangeListener {
   public final RegistrationActivity activity;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      RegistrationActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (!hasFocus) {
         activity.checkNickname();
      }

   }

   public FieldFocusListener(RegistrationActivity activity) {
      this.activity = activity;
   }
}
