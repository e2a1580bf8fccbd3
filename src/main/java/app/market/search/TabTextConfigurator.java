/*
 * Labels each tab with the tabTitles entry at the same position, as TabLayoutMediator asks for
 * each page.
 */
package app.market.search;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dalmeto.cash.ui.market.search.MarketSearchFragment;

import java.util.List;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MarketSearchFragment fragment;

    public TabTextConfigurator(MarketSearchFragment marketSearchFragment) {
        this.fragment = marketSearchFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabTitles needs an entry for every pager position, or get throws
        // IndexOutOfBoundsException.
        tab.setText((CharSequence) ((List) this.fragment.tabTitles.getValue()).get(position));
    }
}
