/*
 * Tab strategy for TabLayoutMediator that labels tab i with the title resource of the i-th page in
 * the loanbook fragment's items list. Tabs and pages must therefore keep the same order and count,
 * or a tab gets the wrong title or throws IndexOutOfBoundsException.
 */
package app.loanbook.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoanbookTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final LoanbookFragment fragment;

  public LoanbookTabConfigurator(LoanbookFragment loanbookFragment) {
    this.fragment = loanbookFragment;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int i) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    tab.setText(this.fragment.items.get(i).getTitleRes());
  }
}
