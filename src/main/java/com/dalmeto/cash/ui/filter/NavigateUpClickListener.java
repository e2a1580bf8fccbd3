/*
 * Handles both navigate-up actions of FilterCategoriesFragment, with the branch picked by the id
 * given at construction. Ids 0 and 1 run the same steps: cast the target to
 * FilterCategoriesFragment, find its NavController and navigate up.
 */
package com.dalmeto.cash.ui.filter;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final Object target;
    public final int $id;

    @Override
    public final void onClick(View view) {
        switch($id){
            case 0:
                // A target that is not a FilterCategoriesFragment fails here with a
                // ClassCastException.
                FilterCategoriesFragment $this$findNavController = (FilterCategoriesFragment) target;
                int navigate_to_filter_subcategories = FilterCategoriesFragment.DEFAULT_CODE;
                NavController controller = NavHostFragment.findNavController($this$findNavController);
                controller.navigateUp();
                break;
            case 1:
                $this$findNavController = (FilterCategoriesFragment) target;
                navigate_to_filter_subcategories = FilterCategoriesFragment.DEFAULT_CODE;
                controller = NavHostFragment.findNavController($this$findNavController);
                controller.navigateUp();
                break;
            default:
                // Any id other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }

    public NavigateUpClickListener(int id, Object target) {
        this.$id = id;
        this.target = target;
    }
}
