/*
 * Retrofit callback for a pin or unpin request. On success it flips the post's pinned flag in
 * place and posts the same PostItem to the view model's postsResult as a one-shot event.
 */
package app.contacts;

import com.dalmeto.cash.networking.model.response_posts.PostItem;

import app.dialog.SingleEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PinToggleCallback implements Callback<Void> {

    public final UserProfileViewModel viewModel;
    public final PostItem postItem;

    public PinToggleCallback(UserProfileViewModel viewModel, PostItem postItem) {
        this.viewModel = viewModel;
        this.postItem = postItem;
    }


    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {

            // Flipping the flag instead of setting it lets one callback serve both pin and unpin.
            // The Boolean is unboxed here, so it must be non-null.
            postItem.pinned = !postItem.pinned;

            viewModel.postsResult.postValue(new SingleEvent<>(postItem));
        }
    }


    /**
     * A failure leaves the flag untouched, so the post keeps its old state.
     */
    @Override
    public void onFailure(Call<Void> call, Throwable t) {

    }
}
