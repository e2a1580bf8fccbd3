/*
 * Shows the subcategories of one filter category as a selectable list. On view creation it finds
 * the category whose key matches the categoryId argument in the activity-scoped view model's
 * filter data, records that category's subcategory ids, titles the toolbar and wires the done and
 * back buttons to ActionClickListener. The list is built in an observer of the shared selection:
 * each change replaces the adapter with a fresh one seeded with the selected ids. The view model's
 * filter data must be set before this screen opens.
 */
package com.dalmeto.cash.ui.filter;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemAdapter;
import app.dialog.SelectableItem;
import app.ui.binding.DoneListBinding;
import app.filter.FilterSubcategoryFragmentBase;
import app.filter.NoOpLambdaAlt;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterSubcategoryFragment extends FilterSubcategoryFragmentBase {
	/**
	 * The store and factory come from the host activity, so every fragment of that activity
	 * created this way gets the same FilterViewModel instance.
	 */
	public final kotlin.Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class),
			new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));
	public DoneListBinding binding;
	public List<Long> subCategoryIds = EmptyList.INSTANCE;
	/**
	 * Null until the first selection value is observed; getAdapter and the done click throw if it
	 * is read earlier.
	 */
	public ItemAdapter adapter;
	public String categoryId;
	
	public FilterSubcategoryFragment() {
		super(R.layout.layout_recyclerview);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		DoneListBinding _binding = DoneListBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(_binding, "LayoutRecyclerviewBinding.bind(view)");
		binding = _binding;
		Bundle arguments = getArguments();
		String _categoryId =
				arguments != null ? arguments.getString("categoryId") : null;
		// A missing argument becomes an empty key, which matches only a category whose key is
		// empty.
		String categoryKey = _categoryId != null ? _categoryId : "";
		categoryId = categoryKey;
		Object value1;
		Iterator _iterator = getViewModel().getFilterData().categories.iterator();
		while (true) {
			if (!_iterator.hasNext()) {
				value1 = null;
				break;
			}
			Object element = _iterator.next();
			
			String key = ((Category) element).getKey();
			if (Intrinsics.areEqual(key, categoryId)) {
				value1 = element;
				break;
			}
		}
		// Throws when no category key matches, so the screen cannot open for an unknown category.
		Intrinsics.checkNotNull(value1);
		Category category = (Category) value1;
		Iterable _subCategories = category.getSubCategories();
		ArrayList<Long> destination =
				new ArrayList<>(CollectionsKt.collectionSizeOrDefault(_subCategories, 10));
		Iterator subIterator = _subCategories.iterator();
		while (subIterator.hasNext()) {
			Object item = subIterator.next();
			String id = ((PostSubCategoryItem) item).getId();
			Intrinsics.checkNotNullExpressionValue(id, "it.id");
			// Each id must be a decimal number; a string such as "a1" makes parseLong throw.
			Long valueOf = Long.valueOf(Long.parseLong(id));
			destination.add(valueOf);
		}
		subCategoryIds = destination;
		DoneListBinding binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Toolbar toolbar = binding1.toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		toolbar.setTitle(category.getText());
		binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		View doneButton = binding1.doneButton;
		Intrinsics.checkNotNullExpressionValue(doneButton, "binding.doneButton");
		doneButton.setOnClickListener(new ActionClickListener(0, this));
		// Bound to the view lifecycle, so the observer stops when the view is destroyed; a value
		// already set is delivered once the view starts, which builds the first adapter.
		getViewModel().selectedSubCategoriesLiveData.observe(getViewLifecycleOwner(),
				new Observer() {
					@Override
					public void onChanged(Object it) {
						Iterable selected = (List) it;
						// A new adapter on each change drops any checks made in the previous one
						// and restarts from the shared selection.
						FilterSubcategoryFragment.this.adapter = new ItemAdapter(NoOpLambdaAlt.INSTANCE);
						List selectedIds = getAdapter(FilterSubcategoryFragment.this).selectedIds;
						ArrayList<String> destination1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
						Iterator _iterator = selected.iterator();
						while (_iterator.hasNext()) {
							Object item = _iterator.next();
							// Ids are stored as strings, e.g. subcategoryId 7 becomes "7",
							// matching the lookup ActionClickListener makes on done.
							destination1.add(String.valueOf(((PostSubCategoryItem) item).getSubcategoryId()));
						}
						
						selectedIds.addAll(destination1);
						
						DoneListBinding binding2 = FilterSubcategoryFragment.this.binding;
						if (binding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						RecyclerView container = binding2.container;
						Intrinsics.checkNotNullExpressionValue(container, "binding.container");
						container.setAdapter(getAdapter(FilterSubcategoryFragment.this));
						binding2 = FilterSubcategoryFragment.this.binding;
						if (binding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						container = binding2.container;
						Intrinsics.checkNotNullExpressionValue(container, "binding.container");
						container.setLayoutManager(new LinearLayoutManager(FilterSubcategoryFragment.this.requireContext()));
						// Every subcategory of this category is submitted, selected or not.
						getAdapter(FilterSubcategoryFragment.this).submitList((List<SelectableItem>) (List) category.getSubCategories());
					}
				});
		binding1 = binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding1.toolbar.setNavigationOnClickListener(new ActionClickListener(1, this));
	}
	
	/**
	 * Turns a null adapter into an UninitializedPropertyAccessException instead of a
	 * NullPointerException.
	 */
	public static final ItemAdapter getAdapter(FilterSubcategoryFragment fragment) {
		ItemAdapter adapter = fragment.adapter;
		if (adapter != null) {
			return adapter;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
	}
	
	public final FilterViewModel getViewModel() {
		return (FilterViewModel) viewModel.getValue();
	}
	
	public static final int defaultFlag;
	
	static {
		defaultFlag = 0;
	}
}
