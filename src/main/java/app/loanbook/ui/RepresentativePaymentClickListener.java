package app.loanbook.ui;

import android.view.View;

import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row click of a representative payment: hands the payment under the holder's current position to
 * the adapter's onItemClick.
 */
public final class RepresentativePaymentClickListener implements View.OnClickListener {

  public final RepresentativePaymentAdapter adapter;
  public final RepresentativePaymentViewHolder holder;

  public RepresentativePaymentClickListener(RepresentativePaymentAdapter adapter, RepresentativePaymentViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // The position is read at click time, so the item matches the current list after diff updates.
    int adapterPosition = this.holder.getAdapterPosition();
    if (adapterPosition < 0) {
      return;
    }
    RepresentativePaymentDto item = this.adapter.getCurrentList().get(adapterPosition);
    Intrinsics.checkNotNullExpressionValue(item, "item");
    this.adapter.onItemClick.invoke(item);
  }
}
