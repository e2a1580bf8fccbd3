/*
 * RecyclerView adapter that shows subcategory names and marks the row whose subcategoryId equals
 * selectedId. Callers fill subcategories and set selectedId, then notify. Each bound row gets a
 * fresh SubCategoryClickListener for its item.
 */
package app.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class FilterItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnSubcategorySelectedListener listener;
    public List<PostSubCategoryItem> subcategories = new ArrayList<>();
    /**
     * Starts at -1, so no row is marked until a caller sets an id, unless an item's id is itself
     * -1.
     */
    public int selectedId = -1;

    public interface OnSubcategorySelectedListener {
        void onSubcategorySelected(int i, String str);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<PostSubCategoryItem> list = this.subcategories;
        // A null list counts as zero rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FilterItemViewHolder filterItemViewHolder = (FilterItemViewHolder) holder;
        PostSubCategoryItem postSubCategoryItem = this.subcategories.get(i);
        filterItemViewHolder.nameView.setText(postSubCategoryItem.getNameEng());
        // Sets VISIBLE (0) for the selected row and GONE (8) for the rest. Both branches set it
        // because a recycled holder keeps its previous state.
        if (this.selectedId == postSubCategoryItem.getSubcategoryId()) {
            filterItemViewHolder.selectedIcon.setVisibility(0);
        } else {
            filterItemViewHolder.selectedIcon.setVisibility(8);
        }
        // A new listener on each bind ties a recycled row to the item it now shows.
        filterItemViewHolder.itemView.setOnClickListener(new SubCategoryClickListener(this, postSubCategoryItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The context is captured here from the parent view, so it stays null until the first
        // holder is created.
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_market_filter_item, viewGroup, false);
        return new FilterItemViewHolder(inflate);
    }
}
