/*
 * Makes one subcategory row selectable. A click records the subcategory id as the adapter's
 * selectedId, reports the id and English name to the adapter's listener, and then redraws every
 * row.
 */
package app.market;

import android.view.View;

import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;

import java.util.Objects;

public final class SubCategoryClickListener implements View.OnClickListener {
    public final PostSubCategoryItem subCategory;
    public final FilterItemAdapter adapter;

    public SubCategoryClickListener(FilterItemAdapter filterItemAdapter, PostSubCategoryItem postSubCategoryItem) {
        this.adapter = filterItemAdapter;
        this.subCategory = postSubCategoryItem;
    }

    @Override 
    public final void onClick(View view) {
        FilterItemAdapter filterItemAdapter = this.adapter;
        Objects.requireNonNull(filterItemAdapter);
        // The id is narrowed with an int cast, and that same narrowed value is both stored and
        // reported.
        int i = (int)this.subCategory.getSubcategoryId();
        filterItemAdapter.selectedId = i;
        filterItemAdapter.listener.onSubcategorySelected(i, this.subCategory.getNameEng());
        // notifyDataSetChanged rebinds all rows, not just the old and new selection.
        filterItemAdapter.notifyDataSetChanged();
    }
}
