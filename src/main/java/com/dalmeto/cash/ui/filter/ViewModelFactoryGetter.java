/*
 * Supplies the host activity's default ViewModel factory to a lazy view model lookup;
 * requireActivity throws if the fragment is detached.
 */
package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
	public final Fragment fragment;
	
	@Override
	public Object invoke() {
		return fragment.requireActivity().getDefaultViewModelProviderFactory();
	}
	
	public ViewModelFactoryGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
