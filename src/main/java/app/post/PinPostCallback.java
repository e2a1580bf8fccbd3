/*
 * Retrofit callback for a pin request. On a successful response it flips the post's pinned flag
 * and publishes the post as a one-shot event on the view model's actionResult.
 */
package app.post;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.model.response_posts.PostItem;

import kotlin.jvm.internal.Intrinsics;

public final class PinPostCallback implements retrofit2.Callback<Void> {
    public final PostListViewModel viewModel;
    public final PostItem post;

    public PinPostCallback(PostListViewModel viewModel, PostItem post) {
        super();
        this.viewModel = viewModel;
        this.post = post;
    }

    @Override
    public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
        if (response.isSuccessful()) {
            PostItem item = this.post;
            // Toggles rather than sets, so a pinned post becomes unpinned and the other way round.
            item.pinned=!item.pinned;
            this.viewModel.actionResult.setValue(new SingleEvent<>(this.post));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Void> call, Throwable t) {
        // A failure only has its arguments null-checked; no state changes and nothing is
        // published.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
