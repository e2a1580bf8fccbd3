/*
 * Component contract FilterSubcategoryFragmentBase casts to for injecting fragment fields.
 */
package app.filter;

import com.dalmeto.cash.ui.filter.FilterSubcategoryFragment;

public interface FilterSubcategoryFragmentInjector {
    void inject(FilterSubcategoryFragment filterSubcategoryFragment);
}
