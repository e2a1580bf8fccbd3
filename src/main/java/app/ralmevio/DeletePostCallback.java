/*
 * Finishes a delete-post request by hiding the progress indicator. When the server confirms the
 * delete, it reloads the list through the presenter's reset.
 */
package app.ralmevio;

import com.dalmeto.cash.networking.model.response_posts.ResponseDeletePost;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeletePostCallback implements Callback<ResponseDeletePost> {

    public final PostListPresenter presenter;

    public DeletePostCallback(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseDeletePost> call, Response<ResponseDeletePost> response) {
        // A null view means the presenter has no screen attached, so nothing is touched.
        if (presenter.view == null) return;
        ((RalmeVioActivity) presenter.view).hideProgress();
        // Only a body whose value is true triggers reset; a false or missing body leaves the list
        // as it is.
        if (response.body() != null && response.body().isValue()) {
            presenter.reset();
        }
    }

    @Override
    public void onFailure(Call<ResponseDeletePost> call, Throwable t) {
        if (presenter.view == null) return;
        ((RalmeVioActivity) presenter.view).hideProgress();
    }
}
