package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;

import f0.s.a.a;
import f0.s.b.l;

/**
 * Paired with ViewModelStoreGetter when FilterSubcategoryFragment builds its viewModel.
 */
public final class ViewModelFactoryGetter extends l implements a {
	public final Fragment fragment;
	
	@Override
	public Object invoke() {
		return f.c.b.a.a.I(fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
	}
	
	public ViewModelFactoryGetter(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}
}
