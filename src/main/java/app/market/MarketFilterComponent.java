/*
 * Injection entry point that MarketFilterActivityBase calls through its component in onCreate.
 */
package app.market;

import com.dalmeto.cash.ui.market.MarketFilterActivity;

public interface MarketFilterComponent {
    void injectMarketFilterActivity(MarketFilterActivity marketFilterActivity);
}
