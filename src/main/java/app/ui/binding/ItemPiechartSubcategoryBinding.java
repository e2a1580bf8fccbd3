/*
 * Holds one subcategory row shown under the pie chart: icon, name, percent, a divider and the
 * highlight overlay. bind casts the root to ConstraintLayout and looks up the five children;
 * inflate creates the row and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;

/**
 * Views of item_piechart_subcategory: one subcategory row under the pie chart, with the overlay
 * that highlights the selected row.
 */
public final class ItemPiechartSubcategoryBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final ImageView icon;
    public final TextView name;
    public final View overlay;
    public final TextView percent;

    /**
     * Public; fields are stored as given, with no checks.
     */
    public ItemPiechartSubcategoryBinding(ConstraintLayout root, View divider, ImageView icon, TextView name,
            View overlay, TextView percent) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.name = name;
        this.overlay = overlay;
        this.percent = percent;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Like ItemLoanBinding, hands attachToParent to the inflater directly.
     */
    public static ItemPiechartSubcategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_piechart_subcategory, parent, attachToParent));
    }

    /**
     * Lookups are unchecked, so a row layout missing any of these ids gives a null field instead
     * of an error.
     */
    public static ItemPiechartSubcategoryBinding bind(View view) {
        return new ItemPiechartSubcategoryBinding((ConstraintLayout) view, view.findViewById(R.id.divider),
                view.findViewById(R.id.icon), view.findViewById(R.id.name), view.findViewById(R.id.overlay),
                view.findViewById(R.id.percent));
    }
}
