/*
 * Opens the detail screen for the tapped post, passing its id and edited flag as extras. The
 * is_from_chat and show_my_post extras are both sent as false.
 */
package app.ralmevio;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

public final class PostDetailClickListener implements View.OnClickListener {

    public final PostViewHolder holder;

    public PostDetailClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PostViewHolder.PostActionListener actionListener = holder.actionListener;
        int adapterPosition = holder.getAdapterPosition();
        MyPostsAdapter.ActionListenerImpl impl = (MyPostsAdapter.ActionListenerImpl) actionListener;
        // Negative positions come from holders that are not bound to a row, so the tap is dropped.
        if (adapterPosition < 0) {
            return;
        }
        MyPostsAdapter adapter = impl.adapter;
        MyPostsAdapter.MyPostsListener listener = adapter.listener;
        long longValue = adapter.differ.getCurrentList().get(adapterPosition).getId();
        // Both the id and the edited flag come from the differ's current list at the tapped
        // position, so they describe the item that row shows.
        Boolean edited = ((PostItem) adapter.differ.getCurrentList().get(adapterPosition)).getEdited();
        // The activity held by the adapter's listener both builds the intent and starts it.
        Activity activity2 = ((RalmeVioActivity.PostsListener) listener).activity;
        boolean isEdited = edited;
        Intent intent = new Intent(activity2, PostDetailActivity.class);
        intent.putExtra("post_id", longValue);
        intent.putExtra("post_edited", isEdited);
        intent.putExtra("is_from_chat", false);
        intent.putExtra("show_my_post", false);
        intent.addFlags(67108864);
        activity2.startActivity(intent);
    }
}
