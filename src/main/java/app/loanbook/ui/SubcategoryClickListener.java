/*
 * Turns a tap on a subcategory row into a call to the adapter's onClick callback, passing the
 * row's current item and its adapter position.
 */
package app.loanbook.ui;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryClickListener implements View.OnClickListener {
    public final SubcategoryAdapter adapter;
    public final SubcategoryViewHolder viewHolder;

    public SubcategoryClickListener(SubcategoryViewHolder subcategoryViewHolder, SubcategoryAdapter subcategoryAdapter) {
        this.viewHolder = subcategoryViewHolder;
        this.adapter = subcategoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        ListAdapter listAdapter = this.adapter;
        // The adapter position is read at tap time and must index getCurrentList(). The same
        // position is passed on to onClick.
        int position = this.viewHolder.getAdapterPosition();
        // Taps while the holder has no position, such as during removal, are ignored and never
        // reach the callback.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A position past the end of the current list would throw here, so the list and the
        // adapter position must stay in step.
        Object item = listAdapter.getCurrentList().get(position);
        Function2 onClick = this.adapter.onClick;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        onClick.invoke(item, Integer.valueOf(position));
    }
}
