/*
 * Component contract FilterActivityBase casts to for injecting FilterActivity fields.
 */
package app.filter;

import com.dalmeto.cash.ui.filter.FilterActivity;

public interface FilterActivityInjector {
    void inject(FilterActivity filterActivity);
}
