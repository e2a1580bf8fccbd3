/*
 * Routes taps on a payment request row by kind: kind 0 sends the item to onItemClick, kind 1 to
 * onApproveClick and kind 2 to onRejectClick, and the last two also pass the row position. Every
 * branch looks up the item at the holder's current adapter position and does nothing when that
 * position is negative.
 */
package unnamed;

import android.view.View;

import app.loanbook.ui.QuadaFenRequestAdapter;
import app.loanbook.ui.QuadaFenRequestViewHolder;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;

public final class QuadaFenClickListener implements View.OnClickListener {

	// Selects which adapter callback this listener triggers
	public final int kind;
	public final Object holder;
	public final Object adapter;
	public final Object payload;

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					// Kinds outside 0 to 2 throw a NullPointerException.
					throw null;
				}
				QuadaFenRequestAdapter adapter = (QuadaFenRequestAdapter) this.adapter;
				int adapterPosition = ((QuadaFenRequestViewHolder) holder).getAdapterPosition();
				// A negative position, such as -1 for a holder that is no longer bound to a row,
				// ends the click without any callback.
				if (adapterPosition < 0) {
					return;
				}
				QuadaFenRequestItem item = QuadaFenRequestAdapter.getItemAt(adapter, adapterPosition);
				kotlin.jvm.functions.Function2<QuadaFenRequestItem, Integer, kotlin.Unit> onRejectClick = ((QuadaFenRequestAdapter) adapter).onRejectClick;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "item");
				// The callback gets the item plus a fresh read of the holder's position.
				onRejectClick.invoke(item, ((QuadaFenRequestViewHolder) holder).getAdapterPosition());
				return;
			}
			QuadaFenRequestAdapter adapter2 = (QuadaFenRequestAdapter) adapter;
			int adapterPosition2 = ((QuadaFenRequestViewHolder) holder).getAdapterPosition();
			if (adapterPosition2 < 0) {
				return;
			}
			QuadaFenRequestItem item2 = QuadaFenRequestAdapter.getItemAt(adapter2, adapterPosition2);
			kotlin.jvm.functions.Function2<QuadaFenRequestItem, Integer, kotlin.Unit> onApproveClick = ((QuadaFenRequestAdapter) adapter).onApproveClick;
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "item");
			onApproveClick.invoke(item2, ((QuadaFenRequestViewHolder) holder).getAdapterPosition());
			return;
		}
		QuadaFenRequestAdapter adapter3 = (QuadaFenRequestAdapter) adapter;
		int adapterPosition3 = ((QuadaFenRequestViewHolder) holder).getAdapterPosition();
		if (adapterPosition3 < 0) {
			return;
		}
		// getItemAt is a static helper that takes the adapter and the checked position.
		QuadaFenRequestItem item3 = QuadaFenRequestAdapter.getItemAt(adapter3, adapterPosition3);
		kotlin.jvm.functions.Function1<QuadaFenRequestItem, kotlin.Unit> onItemClick = ((QuadaFenRequestAdapter) adapter).onItemClick;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item3, "item");
		onItemClick.invoke(item3);
		return;
	}

	public QuadaFenClickListener(int kind, Object holder, Object adapter, Object payload) {
		this.kind = kind;
		this.holder = holder;
		this.adapter = adapter;
		this.payload = payload;
	}

}
