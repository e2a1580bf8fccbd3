/*
 * Supplies the ViewModelStore for a lazy ViewModel in one of two modes. Mode 0 treats source as a
 * Fragment and returns its activity's store. Mode 1 treats source as a Function0 that yields a
 * ViewModelStoreOwner and returns that owner's store, invoking the producer on every call. Any
 * other mode throws a NullPointerException.
 */
package com.dalmeto.cash.ui.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {

    // 0: source is a Fragment whose activity's store is used; 1: source is an owner producer
    public final int mode;
    public final Object source;


    @Override
    public final Object invoke() {
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            return ((ViewModelStoreOwner) ((Function0) source).invoke()).getViewModelStore();
        }
        ViewModelStore viewModelStore = ((Fragment) source).requireActivity().getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProducer(int mode, Object source) {
        super(0);
        this.mode = mode;
        this.source = source;

    }
}
