/*
 * Routes a click to the activity's own back handling, so the button acts exactly like the system
 * back action.
 */
package app.applyloan;

import android.view.View;

import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

public final class ApplyBackClickListener implements View.OnClickListener {
   public final ApplyForLoanActivity activity;
   @Override
   public final void onClick(View view) {
      ApplyForLoanActivity target = activity;

      target.onBackPressed();
   }

   public ApplyBackClickListener(ApplyForLoanActivity activity) {
      this.activity = activity;

   }
}
