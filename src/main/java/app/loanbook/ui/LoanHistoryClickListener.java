/*
 * Forwards a tap on a loan history row to the adapter's onItemClick with the item currently at
 * that row.
 */
package app.loanbook.ui;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoanHistoryClickListener implements View.OnClickListener {
    public final LoanHistoryAdapter adapter;
    public final LoanHistoryViewHolder viewHolder;

    public LoanHistoryClickListener(LoanHistoryAdapter loanHistoryAdapter, LoanHistoryViewHolder loanHistoryViewHolder) {
        this.adapter = loanHistoryAdapter;
        this.viewHolder = loanHistoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ListAdapter listAdapter = this.adapter;
        int position = this.viewHolder.getAdapterPosition();
        // NO_POSITION is reported while the holder is being removed or its data awaits layout, so
        // the tap is dropped instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Reading the position at tap time keeps it aligned with the current list after updates.
        Object item = listAdapter.getCurrentList().get(position);
        Function1 onItemClick = this.adapter.onItemClick;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        onItemClick.invoke(item);
    }
}
