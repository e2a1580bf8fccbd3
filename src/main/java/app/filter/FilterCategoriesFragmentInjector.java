/*
 * Component contract FilterCategoriesFragmentBase casts to for injecting fragment fields.
 */
package app.filter;

import com.dalmeto.cash.ui.filter.FilterCategoriesFragment;

public interface FilterCategoriesFragmentInjector {
    void inject(FilterCategoriesFragment filterCategoriesFragment);
}
