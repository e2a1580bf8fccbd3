/*
 * Returns the hosting activity's default ViewModel factory, read afresh on each call.
 * requireActivity() throws IllegalStateException when the fragment is not attached, so this may
 * only run once the fragment has an activity.
 */
package com.dalmeto.cash.ui.chat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }


    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
