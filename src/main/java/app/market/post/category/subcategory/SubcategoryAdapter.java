/*
 * RecyclerView adapter that lists subcategory names and shows a tick on the one selected row. It
 * copies the given items into its own list and binds each row's name and tick visibility from
 * selectedPosition. Each row gets a SubcategoryClickListener that reports the pick and updates the
 * selection. The fragments reset selectedPosition from outside to clear the tick in the other
 * list.
 */
package app.market.post.category.subcategory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.ViewHolder> {
    /**
     * A value of -1 means no row is selected, so every tick is hidden.
     */
    public int selectedPosition = -1;
    public OnSubcategorySelectedListener listener;
    public List<PostSubCategoryItem> subcategories = new ArrayList();

    public interface OnSubcategorySelectedListener {
        void onSubcategorySelected(String str, int i, long subcategoryId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView nameText;
        public ImageView tickIcon;

        public ViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.item_name);
            this.tickIcon = (ImageView) view.findViewById(R.id.ic_tick);
        }
    }

    public SubcategoryAdapter(List<PostSubCategoryItem> list, OnSubcategorySelectedListener onSubcategorySelectedListener) {
        this.listener = onSubcategorySelectedListener;
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not change what is shown.
        this.subcategories.clear();
        this.subcategories.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.create_post_fragment_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.nameText.setText(this.subcategories.get(i).getNameEng());
        // Example: with selectedPosition 2, only row 2 shows the tick, and every other row is
        // GONE.
        viewHolder.tickIcon.setVisibility(this.selectedPosition == i ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind and captures the position at bind time, so rebinding
        // after a change refreshes it.
        viewHolder.itemView.setOnClickListener(new SubcategoryClickListener(this, i, viewHolder));
    }

    @Override
    public int getItemCount() {
        return this.subcategories.size();
    }
}
