/*
 * A Function0 that returns the fragment it was built with; ChatFragment passes it to
 * ViewModelStoreProducer in mode 1, so the ViewModelStore comes from that fragment itself.
 */
package com.dalmeto.cash.ui.chat;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }


    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;


    }
}
