/*
 * Lazy initializer that returns the WalletViewModel scoped to the owner's parent fragment, so
 * child fragments of one parent share an instance. With no parent it logs a warning and falls back
 * to the activity scope.
 */
package app.loanbook.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class ParentViewModelLazy extends Lambda<WalletViewModel> implements Function0<WalletViewModel> {
  public final BaseWalletFragment owner;

  public ParentViewModelLazy(BaseWalletFragment baseWalletFragment) {
    super(0);
    owner = baseWalletFragment;
  }

  @Override
  public WalletViewModel invoke() {
    ViewModelStoreOwner vmOwner = owner.getParentFragment();
    if (vmOwner == null) {
      Fragment fragment = owner;
      Timber.w(
          fragment.getClass().getSimpleName()
              + " Doesn't have parent fragment, using activity scoped viewmodel instead",
          new Object[0]);
      // requireActivity throws if the fragment is not attached, so the lazy value must first be
      // read after attach.
      vmOwner = fragment.requireActivity();
      Intrinsics.checkNotNullExpressionValue(vmOwner, "run {\n          Timber.w…quireActivity()\n        }");
    }
    // ViewModelProvider returns the instance already in this owner's store, or creates one the
    // first time.
    return (WalletViewModel) new ViewModelProvider(vmOwner).get(WalletViewModel.class);
  }
}
