/*
 * Forwards a tap on a partner row to the adapter's itemClickListener with the PartnerItem and
 * position looked up when the tap happens.
 */
package app.partners.listeners;

import android.view.View;

import com.dalmeto.cash.networking.model.partners.PartnerItem;
import com.dalmeto.cash.ui.partners.adapter.PartnerListAdapter;

public final class PartnerItemClickListener implements View.OnClickListener {
    public final PartnerListAdapter adapter;
    public final PartnerListAdapter.PartnerViewHolder viewHolder;

    public PartnerItemClickListener(PartnerListAdapter partnerListAdapter, PartnerListAdapter.PartnerViewHolder partnerViewHolder) {
        this.adapter = partnerListAdapter;
        this.viewHolder = partnerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.viewHolder.getAdapterPosition();
        // A holder not bound to a position reports a negative value, and such taps are dropped
        // before getItem is called.
        if (position < 0) {
            return;
        }
        this.adapter.itemClickListener.onItemClick((PartnerItem) this.adapter.getItem(position), position);
    }
}
