/*
 * Handles taps on a representative row for two actions chosen by kind: kind 0 hands the
 * representative at the holder's adapter position to onItemClick, and kind 1 hands it to
 * onDeleteClicked. Holder and adapter arrive as Object and are cast on each click.
 */
package unnamed;

import android.view.View;

import app.representatives.RepresentativeAdapter;
import app.representatives.RepresentativeViewHolder;

public final class ItemClickListener implements View.OnClickListener {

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
				// Any kind besides 0 and 1 throws a NullPointerException.
				throw null;
			}
			RepresentativeAdapter adapter = (RepresentativeAdapter) this.adapter;
			int adapterPosition = ((RepresentativeViewHolder) holder).getAdapterPosition();
			adapter.onDeleteClicked.invoke(adapter.representatives.get(adapterPosition));
			return;
		}
		RepresentativeAdapter adapter2 = (RepresentativeAdapter) adapter;
		int adapterPosition2 = ((RepresentativeViewHolder) holder).getAdapterPosition();
		adapter2.onItemClick.invoke(adapter2.representatives.get(adapterPosition2));
		return;
	}

	public ItemClickListener(int kind, Object holder, Object adapter, Object payload) {
		this.kind = kind;
		this.holder = holder;
		this.adapter = adapter;
		this.payload = payload;
	}

}
