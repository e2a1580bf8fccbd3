/*
 * Component contract FilterMainFragmentBase casts to for injecting fragment fields.
 */
package app.filter;

import com.dalmeto.cash.ui.filter.FilterMainFragment;

public interface FilterMainFragmentInjector {
    void inject(FilterMainFragment filterMainFragment);
}
