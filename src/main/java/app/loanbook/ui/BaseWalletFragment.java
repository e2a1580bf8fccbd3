package app.loanbook.ui;

import app.core.ScreenLoggingFragment;
import kotlin.LazyKt;
import com.dalmeto.cash.ui.wallet.WalletViewModel;
import kotlin.Lazy;

public abstract class BaseWalletFragment extends ScreenLoggingFragment {

  public BaseWalletFragment() {
  }

  public BaseWalletFragment(int layoutId) {
    super(layoutId);
  }

  // Shared with the parent fragment, or with the activity when there is no parent
  public final Lazy walletViewModelLazy =
      LazyKt.lazy(new ParentViewModelLazy(BaseWalletFragment.this));

  public abstract int getTitleRes();

  /**
   * Casts the lazy's value; ParentViewModelLazy only ever builds a WalletViewModel.
   */
  public final WalletViewModel getViewModel() {
    return (WalletViewModel) walletViewModelLazy.getValue();
  }

  /**
   * Called when this page becomes the selected tab, with a peek height; subclasses override to
   * react.
   */
  public void onPageSelected(int peekHeight) {
    // No-op
  }
}
