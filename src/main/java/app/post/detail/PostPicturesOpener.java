/*
 * Opens the full-screen image viewer when a post picture is tapped. It reads the pictures of the
 * post currently held by the detail view model and passes them to PostImageActivity under the
 * "pics" extra. Nothing starts when no post is loaded or the post has no pictures.
 */
package app.post.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalmeto.cash.networking.model.DalmetoFile;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PostPicturesOpener implements PostPagerAdapter.OnImageClickListener {

    public final PostDetailOwner owner;

    public PostPicturesOpener(PostDetailOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageClick() {

        PostDetailActivity.Companion companion = PostDetailActivity.Companion;

        List<DalmetoFile> files = null;

        ResponsePostDetailItem item = owner.activity.getViewModel().post.getValue();

        if (item != null) {
            files = item.pictures;
        }

        // Only an ArrayList, which is Serializable, is passed on; any other List type is treated
        // as no pictures.
        ArrayList pictures = (ArrayList) (!(files instanceof ArrayList) ? null : files);

        if (pictures != null && !pictures.isEmpty()) {

            Activity activity = owner.activity;
            Intent intent = new Intent((Context) activity, PostImageActivity.class);

            intent.putExtra("pics", (Serializable) pictures);

            activity.startActivity(
                intent, null
            );
        }
    }
}
