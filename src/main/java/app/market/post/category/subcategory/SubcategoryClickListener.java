/*
 * Row click handler that reports the tapped subcategory's name, position and id to the adapter's
 * listener and marks that row as selected.
 */
package app.market.post.category.subcategory;

import android.view.View;

public final class SubcategoryClickListener implements View.OnClickListener {
    public final SubcategoryAdapter adapter;
    public final int position;
    public final SubcategoryAdapter.ViewHolder viewHolder;

    public SubcategoryClickListener(SubcategoryAdapter subcategoryAdapter, int i, SubcategoryAdapter.ViewHolder viewHolder) {
        this.adapter = subcategoryAdapter;
        this.position = i;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        SubcategoryAdapter subcategoryAdapter = this.adapter;
        int i = this.position;
        SubcategoryAdapter.ViewHolder viewHolder = this.viewHolder;
        // With no listener set, a tap does nothing and not even the tick appears.
        if (subcategoryAdapter.listener != null) {
            subcategoryAdapter.listener.onSubcategorySelected(subcategoryAdapter.subcategories.get(i).getNameEng(), i, subcategoryAdapter.subcategories.get(i).getSubcategoryId());
            subcategoryAdapter.selectedPosition = i;
            // The tick shows at once, then notifyDataSetChanged rebinds all rows, so tapping row 3
            // after row 1 leaves the tick only on row 3.
            viewHolder.tickIcon.setVisibility(View.VISIBLE);
            subcategoryAdapter.notifyDataSetChanged();
        }
    }
}
