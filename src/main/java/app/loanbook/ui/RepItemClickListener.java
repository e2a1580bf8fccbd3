/*
 * Click listener that RepListAdapter attaches to each row. On a click it looks up the row's item
 * in the adapter's current list and passes the item and its position to the adapter's onItemClick
 * callback.
 */
package app.loanbook.ui;

import android.view.View;

import com.dalmeto.cash.networking.model.loanbook.RepItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RepItemClickListener implements View.OnClickListener {
    public final RepViewHolder viewHolder;
    public final RepListAdapter adapter;

    public RepItemClickListener(RepViewHolder repViewHolder, RepListAdapter repListAdapter) {
        this.viewHolder = repViewHolder;
        this.adapter = repListAdapter;
    }

    @Override
    public final void onClick(View view) {
        Function2<RepItem, Integer, Unit> pVar;
        pVar = this.adapter.onItemClick;
        int position = this.viewHolder.getAdapterPosition();
        // A negative position, such as RecyclerView's NO_POSITION of -1 while the row is being
        // removed or laid out, leaves no item to report, so the click is dropped.
        if (position < 0) {
            return;
        }
        RepItem item = this.adapter.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        pVar.invoke(item, Integer.valueOf(this.viewHolder.getAdapterPosition()));
    }
}
