/*
 * Supplies an activity's own default ViewModelProvider.Factory to FilterActivity's ViewModelLazy.
 * It is used together with ViewModelStoreProvider, which gives the store where the created model
 * is kept.
 */
package com.dalmeto.cash.ui.filter;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public ViewModelFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object invoke() {
        // The factory is read when the lazy value is first resolved, not when this provider is
        // constructed.
        ViewModelProvider.Factory factory = $this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
