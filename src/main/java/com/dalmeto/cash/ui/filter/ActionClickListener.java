/*
 * Handles the two clicks of the subcategory filter screen, chosen by the action code given at
 * construction. Code 1 only pops the navigation back stack. Code 0 rebuilds the shared subcategory
 * selection from the adapter's checked ids and then pops back. Both branches cast the target to
 * FilterSubcategoryFragment, so it must be one.
 */
package com.dalmeto.cash.ui.filter;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog.ItemAdapter;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
	// 0 applies the selection and closes the screen, 1 only navigates back
	public final int action;
	public final Object target;
	
	public ActionClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}
	
	@Override
	public final void onClick(View it) {
		int currentAction = action;
		if (currentAction != 0) {
			if (currentAction != 1) {
				throw null;
			}
			NavHostFragment.findNavController((FilterSubcategoryFragment) target).navigateUp();
			return;
		}
		FilterSubcategoryFragment fragment = (FilterSubcategoryFragment) target;
		int flag = FilterSubcategoryFragment.defaultFlag;
		// Done needs the selection LiveData to already hold a list; with no value, checkNotNull
		// throws here.
		Object value = fragment.getViewModel().selectedSubCategoriesLiveData.getValue();
		Intrinsics.checkNotNull(value);
		Intrinsics.checkNotNullExpressionValue(value, "viewModel.selectedSubCategoriesLiveData.value!!");
		Iterable selected = (List) value;
		ArrayList remaining = new ArrayList();
		for (Object element : selected) {
			PostSubCategoryItem item = (PostSubCategoryItem) element;
			if (!fragment.subCategoryIds.contains(item.getSubcategoryId())) {
				remaining.add(element);
			}
		}
		
		// Flattens the subcategories of every category, so the new selection can include
		// subcategories of categories other than the one on screen.
		Iterable categories = fragment.getViewModel().getFilterData().categories;
		ArrayList allSubCategories = new ArrayList();
		for (Object element : categories) {
			Category category = (Category) element;
			CollectionsKt.addAll(allSubCategories, category.getSubCategories());
		}
		
		ArrayList chosen = new ArrayList();
		for (Object element : allSubCategories) {
			PostSubCategoryItem item = (PostSubCategoryItem) element;
			ItemAdapter adapter = fragment.adapter;
			if (adapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			// Ids are compared as strings because the adapter keeps them that way, e.g.
			// subcategoryId 42 matches the entry "42". A subcategory listed under two categories
			// is added twice.
			if (adapter.selectedIds.contains(String.valueOf(item.getSubcategoryId()))) {
				chosen.add(element);
			}
		}
		// Replacing the value notifies the active observers of the shared view model, this
		// fragment's own included, before the screen closes.
		fragment.getViewModel().selectedSubCategoriesLiveData.setValue(chosen);
		NavController controller = NavHostFragment.findNavController(fragment);
		controller.navigateUp();
	}
}
