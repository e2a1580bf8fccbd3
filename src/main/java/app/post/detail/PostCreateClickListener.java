/*
 * Opens the post creation flow for the post shown in the detail screen when the bound view is
 * clicked, and expects a result back.
 */
package app.post.detail;

import android.content.Intent;
import android.view.View;

import app.post.PostIdExtraSetter;

import com.dalmeto.cash.ui.post.PostCreateFlow;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

public final class PostCreateClickListener implements View.OnClickListener {

    public final PostDetailActivity activity;

    public PostCreateClickListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        PostIdExtraSetter extras = new PostIdExtraSetter(activity.postId);
        Intent intent = new Intent(activity, PostCreateFlow.class);
        // The setter built from activity.postId must run before the launch; extras added to the
        // intent afterwards would not reach the started activity.
        extras.invoke(intent);

        // Request code 4 comes back with the flow's result to this activity.
        activity.startActivityForResult(
            intent,
            4,
            null
        );
    }
}
