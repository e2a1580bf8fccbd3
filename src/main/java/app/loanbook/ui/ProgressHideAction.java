/*
 * Callback that ends a row's in-progress state. It re-enables layout on the fragment's recycler
 * view and hides the row's progress view, and throws if the fragment binding is not set.
 */
package app.loanbook.ui;

import android.view.View;

import app.ui.binding.SimpleRecyclerviewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressHideAction extends Lambda<Unit> implements Function0<Unit> {
  public final QuadaFenRequestViewHolder $holder;
  public final SharedWalletsFragment this$0;


  public ProgressHideAction(SharedWalletsFragment sharedWalletsFragment,
                            QuadaFenRequestViewHolder quadaFenRequestViewHolder) {
    super(0);
    this.this$0 = sharedWalletsFragment;
    this.$holder = quadaFenRequestViewHolder;
  }

  @Override
  public Unit invoke() {
    // Restore the list layout and hide the item's progress view
    SimpleRecyclerviewBinding emptyStateListBinding =
            this.this$0.binding;
    if (emptyStateListBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // WalletPasswordAction suppresses layout before resending a payment; this undoes that,
    // otherwise the list stays frozen.
    emptyStateListBinding.recyclerView.suppressLayout(false);
    View view = this.$holder.binding.progress;
    Intrinsics.checkNotNullExpressionValue(view, "binding.progress");
    // 8 is View.GONE, so the progress view also stops taking space.
    view.setVisibility(8);
    return Unit.INSTANCE;
  }
}
