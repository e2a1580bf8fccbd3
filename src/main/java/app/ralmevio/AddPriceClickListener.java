/*
 * Opens the add-price dialog for the tapped post row. The dialog is given an IndexedPostHandler
 * that carries the presenter and the row's adapter position.
 */
package app.ralmevio;

import android.view.View;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class AddPriceClickListener implements View.OnClickListener {

    public final PostViewHolder holder;

    public AddPriceClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PostViewHolder.PostActionListener actionListener = holder.actionListener;
        int adapterPosition = holder.getAdapterPosition();
        MyPostsAdapter.ActionListenerImpl impl = (MyPostsAdapter.ActionListenerImpl) actionListener;
        // A negative position means the holder is no longer bound to a row, so the tap is ignored.
        if (adapterPosition < 0) {
            return;
        }
        // The presenter is reached through adapter, listener and activity, so each cast requires
        // that concrete type.
        PostListPresenter presenter = ((RalmeVioActivity.PostsListener) impl.adapter.listener).activity.presenter;
        AddPriceDialog dialog = new AddPriceDialog((RalmeVioActivity) presenter.context);
        dialog.listener = new IndexedPostHandler(presenter, adapterPosition);
        dialog.show();
    }
}
