package app.ralmevio;

import com.dalmeto.cash.networking.model.response_create_post.ResponseCreatePost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reply to a price update sent from AddPriceDialog. The list is reloaded only when the
 * body exists and isValue() is true, so the new price shows; otherwise the list is left as it is.
 */
public class UpdatePriceCallback implements Callback<ResponseCreatePost> {
    public final PostListPresenter presenter;

    public UpdatePriceCallback(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseCreatePost> call, Response<ResponseCreatePost> response) {
        if (response.body() != null && response.body().isValue()) {
            presenter.reset();
        }
    }

    @Override
    public void onFailure(Call<ResponseCreatePost> call, Throwable t) {
    }
}
