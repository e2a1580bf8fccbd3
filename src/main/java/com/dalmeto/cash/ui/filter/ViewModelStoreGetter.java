package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;

import f0.s.a.a;
import f0.s.b.l;

/**
 * Paired with ViewModelFactoryGetter when FilterSubcategoryFragment builds its viewModel.
 */
public final class ViewModelStoreGetter extends l implements a {
	public final Fragment fragment;
	
	@Override
	public Object invoke() {
		return f.c.b.a.a.O(fragment, "requireActivity()", "requireActivity().viewModelStore");
	}
	
	public ViewModelStoreGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
