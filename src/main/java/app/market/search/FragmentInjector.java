/*
 * Declares the injection entry point that MarketSearchFragmentBase calls with a
 * MarketSearchFragment on its first attach.
 */
package app.market.search;

import com.dalmeto.cash.ui.market.search.MarketSearchFragment;

public interface FragmentInjector {
    void inject(MarketSearchFragment marketSearchFragment);
}
