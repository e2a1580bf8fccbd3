/*
 * Row click handler for the stores list: it looks up the clicked row's store and passes it to the
 * adapter's onStoreClick callback.
 */
package app.partners;

import android.view.View;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreClickListener implements View.OnClickListener {

  public final StoresAdapter adapter;
  public final LocationViewHolder holder;

  @Override public final void onClick(View it) {
    int position = this.holder.getAdapterPosition();
    // getAdapterPosition returns -1 (NO_POSITION) while the holder is being removed or its layout
    // is still pending, so such clicks are dropped instead of indexing the list.
    if (position < 0) {
      return;
    }
    LocationsItem item = (LocationsItem) this.adapter.getCurrentList().get(position);
    Function1 onStoreClick = this.adapter.onStoreClick;
    Intrinsics.checkNotNullExpressionValue(item, "item");
    onStoreClick.invoke(item);
  }

  public StoreClickListener(StoresAdapter $receiver, LocationViewHolder viewHolder) {
    this.adapter = $receiver;
    this.holder = viewHolder;
  }
}
