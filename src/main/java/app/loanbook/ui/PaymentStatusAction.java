/*
 * Callback for an approve-or-reject payment result. It marks the request APPROVED or REJECTED from
 * the result's approved flag, then launches PaymentActionResponseCoroutine in the fragment's
 * lifecycle scope.
 */
package app.loanbook.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import app.network2.LoanStatus;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusAction extends Lambda<Unit> implements Function0<Unit> {
  public final WalletViewModel.PaymentActionResult $state;
  public final SharedWalletsFragment this$0;


  public PaymentStatusAction(SharedWalletsFragment sharedWalletsFragment, WalletViewModel.PaymentActionResult paymentActionResult) {
    super(0);
    this.this$0 = sharedWalletsFragment;
    this.$state = paymentActionResult;
  }

  @Override
  public Unit invoke() {
    // The cast requires $state to be an ApprovedResult; any other result type throws
    // ClassCastException.
    this.$state.getRequest().setPaymentStatus(
            ((WalletViewModel.PaymentActionResult.ApprovedResult) this.$state).getApproved() ? LoanStatus.APPROVED : LoanStatus.REJECTED);
    // launchWhenStarted holds the coroutine until the fragment is at least STARTED.
    LifecycleOwnerKt.getLifecycleScope(this.this$0)
            .launchWhenStarted(new PaymentActionResponseCoroutine(this, null));
    return Unit.INSTANCE;
  }
}
