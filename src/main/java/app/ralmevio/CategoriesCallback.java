/*
 * Retrofit callback that stores the category map from a successful response on the shared
 * PostListPresenter, where load reads it to build the subcategory filter.
 */
package app.ralmevio;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<HashMap<String, Category>> {

    public final PostListPresenter presenter;

    public CategoriesCallback(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<HashMap<String, Category>> call, Response<HashMap<String, Category>> response) {
        // A failed or bodiless response leaves the earlier map in place, and while the map is
        // still null load sends no filter.
        if(response.body() != null && response.isSuccessful()) {
            presenter.categories = response.body();
        }
    }

    @Override
    public void onFailure(Call<HashMap<String, Category>> call, Throwable t) {

    }
}
