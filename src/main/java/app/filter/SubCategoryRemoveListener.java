/*
 * Click handler that removes one subcategory from the filter view model's selected subcategories
 * by setting an edited copy of the current list.
 */
package app.filter;

import android.view.View;

import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.ui.filter.FilterMainFragment;
import com.dalmeto.cash.ui.filter.FilterViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryRemoveListener implements View.OnClickListener {
    /**
     * Matched against the selected list by equals when removed.
     */
    public final PostSubCategoryItem subCategory;
    public final FilterMainFragment fragment;

    public SubCategoryRemoveListener(PostSubCategoryItem postSubCategoryItem, FilterMainFragment FilterMainFragment) {
        this.subCategory = postSubCategoryItem;
        this.fragment = FilterMainFragment;
    }

    // Removes this subcategory from the selected subcategories.
    public final void onClick(View view) {
        FilterMainFragment filterMainFragment = this.fragment;
        PostSubCategoryItem postSubCategoryItem = this.subCategory;
        int i = FilterMainFragment.DEFAULT_VALUE;
        FilterViewModel viewModel = filterMainFragment.getViewModel();
        if (postSubCategoryItem != null) {
            Object selected = viewModel.selectedSubCategoriesLiveData.getValue();
            // selectedSubCategoriesLiveData must hold a non-null list by the time of the click, or
            // this check fails.
            Intrinsics.checkNotNull(selected);
            Intrinsics.checkNotNullExpressionValue(selected, "selectedSubCategoriesLiveData.value!!");
            // The code works on a copy so the LiveData receives a new list and notifies observers;
            // only the first equal item goes, so [X, Y, X] minus X gives [Y, X], and a missing
            // item leaves the copy unchanged but still set.
            List queryRestricted = kotlin.collections.CollectionsKt.toMutableList((Collection) selected);
            ((ArrayList) queryRestricted).remove(postSubCategoryItem);
            viewModel.selectedSubCategoriesLiveData.setValue(queryRestricted);
            return;
        }
        throw null;
    }
}
