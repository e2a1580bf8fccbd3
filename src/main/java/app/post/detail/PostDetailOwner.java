package app.post.detail;

import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

/**
 * The detail screen whose pictures PostPicturesOpener opens.
 */
public final class PostDetailOwner {
    public final PostDetailActivity activity;

    public PostDetailOwner(PostDetailActivity activity) {
        this.activity = activity;
    }
}
