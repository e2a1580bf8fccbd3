/*
 * Lets the generated component inject dependencies into the loan application activity.
 */
package app.applyloan;

import com.dalmeto.cash.ui.apply_for_loan.ApplyForLoanActivity;

public interface ApplyForLoanInjector {
  void inject(ApplyForLoanActivity activity);

}
