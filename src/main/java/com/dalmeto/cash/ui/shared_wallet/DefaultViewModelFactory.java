/*
 * Returns the given activity's default ViewModelProvider.Factory on each invoke().
 * QuadaFenCommunity passes this object to ViewModelLazy as the factory producer, so the view model
 * is built with the activity's own default factory. The not-null check throws if the activity
 * returns null.
 */
package com.dalmeto.cash.ui.shared_wallet;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public DefaultViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
