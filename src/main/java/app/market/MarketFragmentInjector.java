/*
 * Injection entry point that MarketFragmentBase calls through its component for MarketFragment.
 */
package app.market;

import com.dalmeto.cash.ui.market.MarketFragment;

public interface MarketFragmentInjector {
    void injectMarketFragment(MarketFragment marketFragment);
}
