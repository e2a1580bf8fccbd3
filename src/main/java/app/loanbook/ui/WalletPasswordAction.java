/*
 * Callback that takes the password entered after a failed payment action. It suppresses layout on
 * the fragment's recycler view, then resends the request at its position with that password:
 * through approvePayment when the error is retryable, otherwise through rejectPayment.
 * ProgressHideAction later lifts the suppression.
 */
package app.loanbook.ui;

import app.ui.binding.SimpleRecyclerviewBinding;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletPasswordAction extends Lambda<Unit> implements Function1<String, Unit> {
  public final WalletViewModel.PaymentActionResult $state;
  public final SharedWalletsFragment this$0;


  public WalletPasswordAction(SharedWalletsFragment sharedWalletsFragment, WalletViewModel.PaymentActionResult paymentActionResult) {
    super(1);
    this.this$0 = sharedWalletsFragment;
    this.$state = paymentActionResult;
  }

  @Override
  public Unit invoke(String password) {
    Intrinsics.checkNotNullParameter(password, "password");
    SimpleRecyclerviewBinding emptyStateListBinding = this.this$0.binding;
    if (emptyStateListBinding != null) {
      // Layout stays suppressed until ProgressHideAction releases it.
      emptyStateListBinding.recyclerView.suppressLayout(true);
      // The cast requires $state to be an ErrorResult; other result types throw
      // ClassCastException.
      if (((WalletViewModel.PaymentActionResult.ErrorResult) this.$state).getRetryable()) {
        WalletViewModel viewModel = this.this$0.getViewModel();
        WalletViewModel.PaymentActionResult paymentActionResult = this.$state;
        viewModel.approvePayment(
                paymentActionResult.getRequest(), paymentActionResult.getRequestPosition(), password);
      } else {
        WalletViewModel viewModel2 = this.this$0.getViewModel();
        WalletViewModel.PaymentActionResult paymentActionResult2 = this.$state;
        viewModel2.rejectPayment(
                paymentActionResult2.getRequest(), paymentActionResult2.getRequestPosition(), password);
      }
      return Unit.INSTANCE;
    }
    // Reached only when the binding is unset; the helper throws, so the throw null after it never
    // runs.
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }
}
