/*
 * Shows pie-chart subcategory rows with an icon, a name and a percentage, and reports taps to a
 * callback with the item and its position. The diff callback treats items with equal subcategory
 * ids as the same row and uses equality to decide whether a row must be rebound.
 * onCreateViewHolder builds the binding from the inflated layout, failing with the name of any
 * missing view, and attaches one SubcategoryClickListener per holder. onBindViewHolder refills
 * every field on each bind, since holders are reused.
 */
package app.loanbook.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import common.util.ViewModelUtils;
import app.ui.binding.ItemPiechartSubcategoryBinding;
import com.bumptech.glide.Glide;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.loanbook.SubcategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryAdapter extends ListAdapter<SubcategoryItem, SubcategoryViewHolder> {
    public final Function2<SubcategoryItem, Integer, Unit> onClick;

    public SubcategoryAdapter(Function2<? super SubcategoryItem, ? super Integer, Unit> onClick) {
        super(new DiffUtil.ItemCallback<SubcategoryItem>() {
            @Override
            public boolean areContentsTheSame(SubcategoryItem oldItem, SubcategoryItem newItem) {
                // Content equality uses the item's equals, so a row is rebound only when that
                // comparison reports a difference.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(SubcategoryItem oldItem, SubcategoryItem newItem) {
                // Same id means the same row; for example, id 7 in both the old and new lists is
                // treated as an update, not a removal plus an insertion.
                return oldItem.getSubcategoryId() == newItem.getSubcategoryId();
            }
        });
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The callback is narrowed to exact types so SubcategoryClickListener can call it with a
        // SubcategoryItem and an Integer position.
        this.onClick = (Function2<SubcategoryItem, Integer, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder subcategoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(subcategoryViewHolder, "holder");
        // The item comes from the list last submitted to the adapter, so the position must lie
        // within it.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        SubcategoryItem subcategoryItem = (SubcategoryItem) item;
        Intrinsics.checkNotNullParameter(subcategoryItem, "item");
        String icon = subcategoryItem.getIcon();
        // With a null icon no load call is made for this bind, and the image is cleared.
        if (icon != null) {
            ImageView imageView = subcategoryViewHolder.binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
            ViewModelUtils.loadImage(imageView, icon);
        } else {
            // Clearing also cancels any load still pending from this view's previous binding, so
            // an old icon cannot appear later.
            Glide.with(subcategoryViewHolder.binding.icon).clear(subcategoryViewHolder.binding.icon);
        }
        View view = subcategoryViewHolder.binding.overlay;
        Intrinsics.checkNotNullExpressionValue(view, "binding.overlay");
        // 8 is View.GONE; the overlay is hidden on every bind so a reused row does not keep it.
        view.setVisibility(8);
        TextView textView = subcategoryViewHolder.binding.name;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
        textView.setText(subcategoryItem.getName());
        TextView textView2 = subcategoryViewHolder.binding.percent;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.percent");
        StringBuilder builder = new StringBuilder();
        // The percentage is printed as returned, with a percent sign appended; a value of 25 gives
        // 25%.
        builder.append(subcategoryItem.getPercentage());
        builder.append('%');
        textView2.setText(builder.toString());
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_piechart_subcategory, viewGroup, false);
        // i2 records the id being looked up, so a failed lookup reports that id's name below.
        int i2 = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            i2 = R.id.icon;
            ImageView imageView = (ImageView) rootView.findViewById(R.id.icon);
            if (imageView != null) {
                i2 = R.id.name;
                TextView textView = (TextView) rootView.findViewById(R.id.name);
                if (textView != null) {
                    i2 = R.id.overlay;
                    View overlay = rootView.findViewById(R.id.overlay);
                    if (overlay != null) {
                        i2 = R.id.percent;
                        TextView textView2 = (TextView) rootView.findViewById(R.id.percent);
                        if (textView2 != null) {
                            // Reached only when all five lookups succeed; the root view must be a
                            // ConstraintLayout for this cast.
                            ItemPiechartSubcategoryBinding bind = new ItemPiechartSubcategoryBinding((ConstraintLayout) rootView, divider, imageView, textView, overlay, textView2);
                            Intrinsics.checkNotNullExpressionValue(bind, "ItemPiechartSubcategoryB\u2026.context), parent, false)");
                            SubcategoryViewHolder subcategoryViewHolder = new SubcategoryViewHolder(bind);
                            View view = subcategoryViewHolder.itemView;
                            Intrinsics.checkNotNullExpressionValue(view, "itemView");
                            // The listener is set once per holder rather than per bind, and it
                            // reads the position when tapped.
                            view.setOnClickListener(new SubcategoryClickListener(subcategoryViewHolder, this));
                            return subcategoryViewHolder;
                        }
                    }
                }
            }
        }
        // Resolves i2 to a resource name, so the message names the first view found missing.
        String resourceName = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
