/*
 * Handles the reply to a pin or unpin request for one post. On HTTP success it flips the post's
 * pinned flag in place and publishes the same PostItem as a one-shot event on postsResult. Error
 * responses and failures leave the flag unchanged and post nothing.
 */
package app.market;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketViewModel;

import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PinToggleCallback implements Callback<Void> {
    public final MarketViewModel viewModel;
    public final PostItem postItem;

    public PinToggleCallback(MarketViewModel viewModel, PostItem postItem) {
        this.viewModel = viewModel;
        this.postItem = postItem;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            postItem.pinned = !postItem.pinned;
            viewModel.postsResult.setValue(new SingleEvent<PostItem>(postItem));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
    }
}
