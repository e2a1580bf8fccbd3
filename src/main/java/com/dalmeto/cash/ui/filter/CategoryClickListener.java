/*
 * Click handler for one category row in the filter's category list. It opens the subcategory
 * screen through the fragment's NavController and passes the clicked category's key in the
 * arguments bundle under "categoryId". Each row gets its own instance that holds its category.
 */
package com.dalmeto.cash.ui.filter;

import androidx.core.os.BundleKt;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import kotlin.Pair;

public final class CategoryClickListener implements View.OnClickListener {
    public final Category category;
    public final FilterCategoriesFragment fragment;

    @Override
    public final void onClick(View it) {
        FilterCategoriesFragment $this$apply = this.fragment;
        Category category = this.category;
        int navigate_to_filter_subcategories = FilterCategoriesFragment.DEFAULT_CODE;
        NavController controller = NavHostFragment.findNavController($this$apply);
        // The subcategory destination must read the argument under this exact name, "categoryId",
        // or it will not find the category.
        Pair[] pairs = new Pair[]{new Pair<>("categoryId", category.getKey())};
        controller.navigate(R.id.action_nav_categories_to_nav_subcategories, BundleKt.bundleOf(pairs), null);
    }

    public CategoryClickListener(Category category, FilterCategoriesFragment fragment) {
        this.category = category;
        this.fragment = fragment;
    }
}
