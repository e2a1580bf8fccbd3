/*
 * Supplies, when asked, the hosting activity's default ViewModel factory, so a fragment's view
 * models are built by the activity's factory. It throws if the fragment is not attached.
 */
package com.dalmeto.cash.ui.contacts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
