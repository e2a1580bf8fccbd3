/*
 * Submits the registration form when the keyboard reports Enter or its done action. It first turns
 * field errors off, then picks business or personal validation from the activity's
 * hasBusinessAccount flag.
 */
package app.registration;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalmeto.cash.ui.registration.RegistrationActivity;

public class EnterKeySubmitListener implements TextView.OnEditorActionListener {
   public final RegistrationActivity activity;

   public EnterKeySubmitListener(RegistrationActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Enter key or the keyboard's done action
      if (event != null && event.getKeyCode() == 66 || actionId == 6) {
         RegistrationActivity activity = this.activity;
         int defaultCode = RegistrationActivity.defaultCode;
         activity.setErrorsEnabled(false);
         activity = this.activity;
         if (activity.hasBusinessAccount) {
            activity.validateAndRegisterBusiness();
         } else {
            activity.validateAndRegister();
         }
      }

      // False tells the framework the action was not consumed, so default editor behaviour
      // continues.
      return false;
   }
}
