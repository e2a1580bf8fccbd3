/*
 * Supplies the hosting activity's default ViewModelProvider.Factory to a fragment's lazy
 * view-model lookup. It pairs with FragmentViewModelStoreProvider so FilterCategoriesFragment
 * builds its model in the activity's scope.
 */
package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // lazy value must be read while attached.
        FragmentActivity activity = this.$this_viewModels.requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
