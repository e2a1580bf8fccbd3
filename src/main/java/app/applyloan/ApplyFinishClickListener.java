/*
 * Closes the loan application screen on click and reports RESULT_OK with an empty intent to the
 * activity that started it for a result.
 */
package app.applyloan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

public final class ApplyFinishClickListener implements View.OnClickListener {
   public final ApplyForLoanActivity activity;
   @Override
   public final void onClick(View view) {
      Activity target = activity;

      target.setResult(Activity.RESULT_OK, new Intent());
      target.finish();
   }

   public ApplyFinishClickListener(ApplyForLoanActivity activity) {
      this.activity = activity;

   }
}
