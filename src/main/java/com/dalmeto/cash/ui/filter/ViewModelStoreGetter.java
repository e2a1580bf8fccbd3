/*
 * Supplies the host activity's ViewModelStore, so view models created with it live as long as the
 * activity and are shared by its fragments.
 */
package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
	public final Fragment fragment;
	
	@Override
	public Object invoke() {
		return fragment.requireActivity().getViewModelStore();
	}
	
	public ViewModelStoreGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
