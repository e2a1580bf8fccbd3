/*
 * Handles the delete action of a post row. It asks the activity, acting as the presenter's view,
 * to show the delete confirmation for that post's id and row position.
 */
package app.ralmevio;

import android.view.View;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class PostActionClickListener implements View.OnClickListener {

    public final PostViewHolder holder;

    public PostActionClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PostViewHolder.PostActionListener actionListener = holder.actionListener;
        int adapterPosition = holder.getAdapterPosition();
        MyPostsAdapter.ActionListenerImpl impl = (MyPostsAdapter.ActionListenerImpl) actionListener;
        // A negative position means the holder has no bound row any more, so no confirmation is
        // shown.
        if (adapterPosition < 0) {
            return;
        }
        MyPostsAdapter adapter = impl.adapter;
        MyPostsAdapter.MyPostsListener listener = adapter.listener;
        // The id is read from the differ's current list at the same position, so it matches the
        // item the row displays.
        long longValue = adapter.differ.getCurrentList().get(adapterPosition).getId();
        ((RalmeVioActivity) ((RalmeVioActivity.PostsListener) listener).activity.presenter.view).showDeleteConfirm(
                longValue,
                adapterPosition
        );
    }
}
