/*
 * Closes the image viewer: a click on the bound view finishes the PostImageActivity and returns to
 * the screen that started it.
 */
package app.post.detail;

import android.view.View;

import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;

public final class PostImageCloseListener implements View.OnClickListener {

    public final PostImageActivity activity;

    public PostImageCloseListener(PostImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
