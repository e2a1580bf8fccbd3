/*
 * Callback with no arguments that redraws one row of the fragment's list. It asks the adapter to
 * rebind only the position stored in the payment action result, and throws an
 * uninitialized-property error if the adapter is not set yet.
 */
package app.loanbook.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterRefreshAction extends Lambda<Unit> implements Function0<Unit> {
  public final WalletViewModel.PaymentActionResult $state;
  public final SharedWalletsFragment this$0;


  public AdapterRefreshAction(SharedWalletsFragment sharedWalletsFragment, WalletViewModel.PaymentActionResult paymentActionResult) {
    super(0);
    this.this$0 = sharedWalletsFragment;
    this.$state = paymentActionResult;
  }

  @Override
  public Unit invoke() {
    RecyclerView.Adapter adapter = this.this$0.adapter;
    if (adapter != null) {
      adapter.notifyItemChanged(this.$state.getRequestPosition());
      return Unit.INSTANCE;
    }
    // This helper always throws, so the throw null that follows is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("adapter");
    throw null;
  }
}
