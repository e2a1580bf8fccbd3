/*
 * Handles the reply to a post refresh request. When the server answers true, a short snackbar
 * confirms it and the local PostItem is marked as not refreshable with 15 days left.
 */
package app.ralmevio;

import com.google.android.material.snackbar.Snackbar;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.NetworkResponse;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefreshPostCallback implements Callback<NetworkResponse<Boolean>> {

    public final PostListPresenter presenter;
    public final PostItem post;

    public RefreshPostCallback(PostListPresenter presenter, PostItem post) {
        this.presenter = presenter;
        this.post = post;
    }

    @Override
    public void onResponse(Call<NetworkResponse<Boolean>> call, Response<NetworkResponse<Boolean>> response) {
        // Only a successful reply whose response value is true shows the snackbar and changes the
        // post; any other reply does nothing.
        if (response.isSuccessful()) {
            if (response.body().getResponse()) {
                Snackbar.make(
                        ((RalmeVioActivity) presenter.view).rootLayout,
                        presenter.context.getString(R.string.refreshed),
                        Snackbar.LENGTH_SHORT
                ).show();
                /*
                refresh success
                update local data
                 */
                post.setCanRefresh(false);
                // PostMenuClickListener reads these local values, so the next menu for this post
                // shows refresh disabled with 15 days.
                post.setDaysLeftForRefresh(15);
            }
        }
    }

    /**
     * A failed request leaves the post and the screen unchanged.
     */
    @Override
    public void onFailure(Call<NetworkResponse<Boolean>> call, Throwable t) {

    }
}
