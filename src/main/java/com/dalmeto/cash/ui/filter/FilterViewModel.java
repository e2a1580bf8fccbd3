package com.dalmeto.cash.ui.filter;

import a0.q.i0_2;
import a0.q.w0;

import androidx.lifecycle.LiveData;

import app.dialog.SingleEvent;
import app.market.FilterData;

import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.ui.market.Filter;

import f0.s.b.k;

import java.util.List;

/**
 * Holds the state of the filter screens, shared between FilterSubcategoryFragment and
 * ActionClickListener.
 */
public final class FilterViewModel extends w0 {
	public FilterData filterData;
	public final i0_2<SingleEvent<Filter>> filterLiveData = new i0_2<>();
	public Filter filter;
	public final LiveData<SingleEvent<Boolean>> events;
	public final i0_2<SingleEvent<Boolean>> eventSource = new i0_2<>();
	public final i0_2<List<PostSubCategoryItem>> selectedSubCategoriesLiveData;
	public final i0_2<List<Region>> regionsLiveData;
	public boolean isCategoriesLoaded;
	public boolean isRegionsLoaded;
	public boolean isSubmitted;
	public boolean isDirty;
	
	/**
	 * Each call wraps the value in a new SingleEvent.
	 */
	public final void postEvent(boolean value) {
		i0_2<SingleEvent<Boolean>> source = this.eventSource;
		SingleEvent<Boolean> event = new SingleEvent<>(value);
		source.k(event);
	}
	
	/**
	 * Throws while filterData is unset. FilterSubcategoryFragment reads it in onViewCreated, so it
	 * must be set before that screen opens.
	 */
	public final FilterData getFilterData() {
		FilterData data = this.filterData;
		if (data == null) {
			k.l("filterData");
			throw null;
		} else {
			return data;
		}
	}
	
	public FilterViewModel() {
		i0_2<SingleEvent<Boolean>> source = this.eventSource;
		// Field initializers run before the constructor body, so eventSource is already set here.
		// Both fields refer to one object.
		this.events = source;
		this.selectedSubCategoriesLiveData = new i0_2<>();
		this.regionsLiveData = new i0_2<>();
	}
}
