/*
 * Acts on the answer to the delete confirmation. Confirming shows progress and sends deletePost
 * for the stored id, and DeletePostCallback completes the work. Any other answer closes the swiped
 * row again.
 */
package app.ralmevio;

import app.alert.ConfirmAlertDialog;

import com.dalmeto.cash.networking.model.response_posts.ResponseDeletePost;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import retrofit2.Call;

public final class DeletePostConfirmListener implements ConfirmAlertDialog.OnResultListener {

    public final RalmeVioActivity activity;
    public final long postId;
    public final int position;

    public DeletePostConfirmListener(RalmeVioActivity activity, long postId, int position) {
        this.activity = activity;
        this.postId = postId;
        this.position = position;
    }

    @Override
    public final void onResult(ConfirmAlertDialog.ConfirmType result) {
        RalmeVioActivity activity = this.activity;
        long id = this.postId;
        if (result == ConfirmAlertDialog.ConfirmType.CONFIRM) {
            PostListPresenter presenter = activity.presenter;
            ((RalmeVioActivity) presenter.view).showProgress();
            Call<ResponseDeletePost> call = presenter.api.deletePost(id);
            call.enqueue(new DeletePostCallback(presenter));
        } else {
            MyPostsAdapter adapter = activity.adapter;
            String idString = String.valueOf(id);
            // For any answer other than CONFIRM, the open swipe layout of this post is closed,
            // found by the post id as text.
            adapter.viewBinder.closeLayout(idString);
        }
    }
}
