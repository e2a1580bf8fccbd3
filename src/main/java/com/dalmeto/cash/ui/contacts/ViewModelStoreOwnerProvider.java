/*
 * Supplies, when asked, the hosting activity's ViewModelStore, so a fragment's view models live in
 * and are shared through that activity. It throws when the fragment is not attached.
 */
package com.dalmeto.cash.ui.contacts;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
