/*
 * Component contract that InjectedActivityBase uses to inject RalmeVioActivity's dependencies.
 */
package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public interface ActivityInjector {

    void inject(RalmeVioActivity activity);
}
