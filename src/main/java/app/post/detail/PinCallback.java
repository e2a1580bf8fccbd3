/*
 * Handles the response to a pin request for the post in PostDetailViewModel. On a successful HTTP
 * status it marks the loaded post as pinned and posts a Saved state with the selected save icon
 * and the saved message. Unsuccessful statuses and transport failures leave both the post and the
 * save state untouched.
 */
package app.post.detail;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.dialog.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PinCallback implements Callback<Void> {
    public final PostDetailViewModel viewModel;

    public PinCallback(PostDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        if (!response.isSuccessful()) {
            return;
        }

        // Runs for successful HTTP responses only. The flag changes in place, so
        // post observers get no new emission.
        ResponsePostDetailItem item = viewModel.mutablePost.getValue();

        if (item != null) {

            item.isPinned = true;
        }

        // postValue may be called off the main thread; if several values are posted before the
        // main thread runs, observers see only the last.
        viewModel.mutableSaveState.postValue(new SingleEvent(new PostDetailViewModel.SaveState.Saved(true, R.drawable.ic_save_selected, R.string.post_saved)));
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
