/*
 * Lets the generated component inject dependencies into the representative payment activity.
 */
package app.representatives;

import com.dalmeto.cash.ui.representatives.RepresentativePaymentActivity;

public interface RepPaymentInjector {
  void inject(RepresentativePaymentActivity representativePaymentActivity);

}
