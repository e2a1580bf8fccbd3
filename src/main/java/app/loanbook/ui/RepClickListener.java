/*
 * Click handler for a representative payment row. It looks up the row's item when the click
 * happens and passes it to the owning adapter's onItemClick.
 */
package app.loanbook.ui;

import android.view.View;

import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RepClickListener implements View.OnClickListener {
    public final RepresentativePaymentAdapter owner;
    public final RepresentativePaymentViewHolder holder;

    public RepClickListener(RepresentativePaymentAdapter adapter, RepresentativePaymentViewHolder holder) {
        this.owner = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RepresentativePaymentAdapter adapter = this.owner;
        // The position is read at click time, so it matches the adapter's current list after any
        // updates. A value of -1 means the holder has no position at the moment, for example while
        // it is being removed, and the click is ignored.
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition == -1) {
            return;
        }
        RepresentativePaymentDto dto = (RepresentativePaymentDto) adapter.getCurrentList().get(adapterPosition);
        Function1<RepresentativePaymentDto, Unit> onItemClick = this.owner.onItemClick;
        Intrinsics.checkNotNullExpressionValue(dto, "item");
        onItemClick.invoke(dto);
    }
}
