/*
 * Supplies an activity's own ViewModelStore to FilterActivity's ViewModelLazy. That store is the
 * one the fragments reach through requireActivity, which is why they all share one
 * FilterViewModel.
 */
package com.dalmeto.cash.ui.filter;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object invoke() {
        // Read lazily on first access, so the activity must already be usable when getViewModel is
        // first called.
        ViewModelStore viewModelStore = $this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
