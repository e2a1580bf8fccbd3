package unnamed;

import android.view.View;

import app.client.core.ui.wallet.SharedWalletRequestAdapter;
import app.client.core.ui.wallet.SharedWalletRequestViewHolder;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;

/**
 * Kind 0 reports an item click, 1 an approval and 2 a rejection; any other kind throws a
 * NullPointerException.
 */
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
					throw null;
				}
				SharedWalletRequestAdapter adapter = (SharedWalletRequestAdapter) this.adapter;
				// The position is read at click time, so the item matches the row's current place.
				int adapterPosition = ((SharedWalletRequestViewHolder) holder).getAdapterPosition();
				QuadaFenRequestItem item = SharedWalletRequestAdapter.getItemAt(adapter, adapterPosition);
				f0.s.a.p<QuadaFenRequestItem, Integer, f0.n> onRejectClick = ((SharedWalletRequestAdapter) adapter).onRejectClick;
				f0.s.b.k.e(item, "item");
				// The position is read again here rather than reusing the one from the item
				// lookup.
				onRejectClick.invoke(item, ((SharedWalletRequestViewHolder) holder).getAdapterPosition());
				return;
			}
			SharedWalletRequestAdapter adapter2 = (SharedWalletRequestAdapter) adapter;
			int adapterPosition2 = ((SharedWalletRequestViewHolder) holder).getAdapterPosition();
			QuadaFenRequestItem item2 = SharedWalletRequestAdapter.getItemAt(adapter2, adapterPosition2);
			f0.s.a.p<QuadaFenRequestItem, Integer, f0.n> onApproveClick = ((SharedWalletRequestAdapter) adapter).onApproveClick;
			f0.s.b.k.e(item2, "item");
			onApproveClick.invoke(item2, ((SharedWalletRequestViewHolder) holder).getAdapterPosition());
			return;
		}
		SharedWalletRequestAdapter adapter3 = (SharedWalletRequestAdapter) adapter;
		int adapterPosition3 = ((SharedWalletRequestViewHolder) holder).getAdapterPosition();
		QuadaFenRequestItem item3 = SharedWalletRequestAdapter.getItemAt(adapter3, adapterPosition3);
		// Item clicks use a one-argument callback; approve and reject also receive the position.
		f0.s.a.l<QuadaFenRequestItem, f0.n> onItemClick = ((SharedWalletRequestAdapter) adapter).onItemClick;
		f0.s.b.k.e(item3, "item");
		onItemClick.g(item3);
		return;
	}

	public QuadaFenClickListener(int kind, Object holder, Object adapter, Object payload) {
		this.kind = kind;
		this.holder = holder;
		this.adapter = adapter;
		this.payload = payload;
	}

}
