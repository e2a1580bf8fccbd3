/*
 * Declares a single callback that binds an implementer to a BuyPostActivity.
 */
package app.market;

import com.dalmeto.cash.ui.market.BuyPostActivity;

public interface BuyPostHost {
    void bindTo(BuyPostActivity buyPostActivity);
}
