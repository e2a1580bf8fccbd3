/*
 * Feeds the search pager its pages from MarketSearchFragment.tabSources, a list of fragments whose
 * size sets the page count.
 */
package app.market.search;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalmeto.cash.ui.market.search.MarketSearchFragment;

import java.util.List;

public final class RecentsPagerAdapter extends FragmentStateAdapter {
    public final MarketSearchFragment factory;

    public RecentsPagerAdapter(kotlin.jvm.functions.Function0 factory, MarketSearchFragment fragment) {
        super(fragment);
        this.factory = fragment;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes directly into tabSources, so the pager gets the listed fragment
        // instances rather than newly built ones.
        return (Fragment) ((List) this.factory.tabSources.getValue()).get(position);
    }

    @Override
    public int getItemCount() {
        return ((List) this.factory.tabSources.getValue()).size();
    }
}
