/*
 * Handles the answer from a confirm dialog about one representative. Either answer dismisses the
 * dialog if the shared ObjectRef holds one. Only CONFIRM goes further: it stores the
 * representative as the activity's selection, shows progress, and writes the representative's user
 * id as a string into the view model's representative id LiveData for its observers.
 */
package app.representatives;

import android.app.AlertDialog;

import com.dalmeto.cash.networking.model.representative.Representative;
import com.dalmeto.cash.ui.representatives.RepresentativesActivity;
import com.dalmeto.cash.ui.representatives.RepresentativesViewModel;

import app.alert.ConfirmAlertDialog;

import kotlin.jvm.internal.Ref;

public final class RepresentativeConfirmListener implements ConfirmAlertDialog.OnResultListener {
   public final RepresentativesActivity activity;
   /**
    * The reference is read when the result arrives, so it sees a dialog assigned after this
    * listener was built.
    */
   public final Ref.ObjectRef dialog;
   public final Representative representative;
   @Override
   public final void onResult(ConfirmAlertDialog.ConfirmType result) {
      if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
         AlertDialog alertDialog = (ConfirmAlertDialog) dialog.element;
         if (alertDialog != null) {
            alertDialog.dismiss();
         }

         RepresentativesActivity target = this.activity;
         // The selection is stored before the id is pushed, so anything that reacts to the new id
         // already finds it set.
         target.selectedRepresentative = representative;
         target.showProgress("");
         RepresentativesActivity owner = this.activity;
         // Example: representative user id 42 is written as the string "42".
         String id = String.valueOf(representative.getRepresentativeUserId());
         RepresentativesViewModel viewModel = owner.viewModel;
         viewModel.getRepresentativeId().setValue(id);
      } else {
         AlertDialog alertDialog = (ConfirmAlertDialog) dialog.element;
         if (alertDialog != null) {
            alertDialog.dismiss();
         }
      }

   }

   public RepresentativeConfirmListener(RepresentativesActivity activity, Ref.ObjectRef dialog, Representative representative) {
      this.activity = activity;
      this.dialog = dialog;
      this.representative = representative;
   }
}
