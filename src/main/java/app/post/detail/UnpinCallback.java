/*
 * Handles the response to an unpin request for the post in PostDetailViewModel. On a successful
 * HTTP status it clears the loaded post's pinned flag and posts a Saved state with the plain save
 * icon and the unsaved message. Unsuccessful statuses and transport failures change nothing.
 */
package app.post.detail;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class UnpinCallback implements Callback<Void> {

    public final PostDetailViewModel viewModel;

    public UnpinCallback(PostDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response res) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(res, "response");
        if (!res.isSuccessful()) {
            return;
        }

        // Runs for successful HTTP responses only. The flag changes in place, so post observers
        // get no new emission.
        ResponsePostDetailItem item = this.viewModel.mutablePost.getValue();
        if (item != null) {

            item.isPinned = false;
        }

        // postValue hands the event to the main thread; if another event is posted before this one
        // is delivered, only the later one reaches observers.
        this.viewModel.mutableSaveState.postValue(new SingleEvent(new PostDetailViewModel.SaveState.Saved(false, R.drawable.ic_save, R.string.post_unsaved)));
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

}
