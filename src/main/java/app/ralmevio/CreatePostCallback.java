/*
 * Retrofit callback for post creation that, on a successful response with a body, reloads the post
 * list from the first page through the presenter held by the activity.
 */
package app.ralmevio;

import com.dalmeto.cash.networking.model.response_create_post.ResponseCreatePost;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePostCallback implements Callback<ResponseCreatePost> {

    public final PostListPresenter presenter;

    public CreatePostCallback(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseCreatePost> call, Response<ResponseCreatePost> response) {
        // load(false) goes back to page 1 and shows progress, but does nothing while the
        // presenter's endReached is set.
        if (response.isSuccessful() && response.body() != null) {
            ((RalmeVioActivity)presenter.view).presenter.load(false);
        }
    }

    @Override
    public void onFailure(Call<ResponseCreatePost> call, Throwable t) {

    }
}
