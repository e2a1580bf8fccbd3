/*
 * Adapts a fragment into a zero-argument Kotlin function that returns the same fragment on every
 * call; AddReprFragment uses it as the owner source for its view model store.
 */
package com.dalmeto.cash.ui.representatives;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
