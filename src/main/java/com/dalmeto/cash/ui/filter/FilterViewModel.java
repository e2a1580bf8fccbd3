/*
 * Holds the filter state shared by one activity's filter screens: the filter data, the applied
 * filter, one-shot boolean events, and live lists of selected subcategories and regions.
 */
package com.dalmeto.cash.ui.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import app.dialog.SingleEvent;
import app.market.FilterData;

import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.ui.market.Filter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterViewModel extends ViewModel {
	/**
	 * Must be assigned before getFilterData is called; otherwise that getter throws
	 * UninitializedPropertyAccessException.
	 */
	public FilterData filterData;
	public final MutableLiveData<SingleEvent<Filter>> filterLiveData = new MutableLiveData<>();
	public Filter appliedFilter;
	/**
	 * A read-only view of eventSource. Both fields point to the same object, so postEvent reaches
	 * observers of events.
	 */
	public final LiveData<SingleEvent<Boolean>> events;
	public final MutableLiveData<SingleEvent<Boolean>> eventSource = new MutableLiveData<>();
	public final MutableLiveData<List<PostSubCategoryItem>> selectedSubCategoriesLiveData;
	public final MutableLiveData<List<Region>> regionsLiveData;
	public boolean isCategoriesLoaded;
	public boolean isRegionsLoaded;
	public boolean isSubmitted;
	public boolean isDirty;
	
	public final void postEvent(boolean value) {
		MutableLiveData<SingleEvent<Boolean>> source = this.eventSource;
		// Each post wraps the value in a new SingleEvent; setValue must run on the main thread.
		SingleEvent<Boolean> event = new SingleEvent<>(value);
		source.setValue(event);
	}
	
	public final FilterData getFilterData() {
		FilterData data = this.filterData;
		if (data == null) {
			Intrinsics.throwUninitializedPropertyAccessException("filterData");
			throw null;
		} else {
			return data;
		}
	}
	
	public FilterViewModel() {
		MutableLiveData<SingleEvent<Boolean>> source = this.eventSource;
		this.events = source;
		this.selectedSubCategoriesLiveData = new MutableLiveData<>();
		this.regionsLiveData = new MutableLiveData<>();
	}
}
