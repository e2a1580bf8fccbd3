/*
 * Handles the delete view of a QuadaFenAdapter row. It stores the row's current adapter position
 * and the item's user id on the hosting fragment's QuadaFenPresenter, then makes the fragment's
 * progress view visible. Finally it asks the API for that user's contact profile page, and
 * ContactProfileCallback, given the presenter, handles the reply.
 */
package app.wallet.sharedadapter;

import android.view.View;

import app.quadafen.fragment.ContactProfileCallback;
import app.quadafen.fragment.QuadaFenFragment;
import app.quadafen.fragment.QuadaFenFragment.FragmentItemCallback;
import app.quadafen.fragment.QuadaFenPresenter;

import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;

public final class WalletItemClickListener implements View.OnClickListener {
    public final QuadaFenAdapter adapter;
    public final WalletItemViewHolder holder;
    public final QuadaFenItem item;

    public WalletItemClickListener(QuadaFenAdapter adapter, WalletItemViewHolder viewHolder, QuadaFenItem quadaFenItem) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.item = quadaFenItem;
    }

    @Override
    public final void onClick(View view) {
        QuadaFenAdapter adapter = this.adapter;
        WalletItemViewHolder holder = this.holder;
        QuadaFenItem item = this.item;
        QuadaFenAdapter.ItemCallback callback = adapter.callback;
        // Read at click time, so it reflects any shifts since binding; it is NO_POSITION (-1) if
        // the row has already been removed.
        int adapterPosition = holder.getAdapterPosition();
        item.getId();
        long userId = item.getUserId();
        QuadaFenFragment shareWalletFragment = ((FragmentItemCallback) callback).fragment;
        QuadaFenPresenter presenter = shareWalletFragment.presenter;
        // Both selection fields are written before the request is enqueued, so they are set by the
        // time ContactProfileCallback runs.
        presenter.selectedPosition = adapterPosition;
        presenter.selectedId = userId;
        ((QuadaFenFragment) presenter.view).progressView.setVisibility(0);
        // The user id goes into the request as a decimal string; id 42 is sent as "42".
        presenter.apiService.getContactProfilePage("" + userId).enqueue(new ContactProfileCallback(presenter));
    }
}
