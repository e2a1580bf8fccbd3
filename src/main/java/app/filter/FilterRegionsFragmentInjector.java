/*
 * Component contract FilterRegionsFragmentBase casts to for injecting fragment fields.
 */
package app.filter;

import com.dalmeto.cash.ui.filter.FilterRegionsFragment;

public interface FilterRegionsFragmentInjector {
    void inject(FilterRegionsFragment filterRegionsFragment);
}
