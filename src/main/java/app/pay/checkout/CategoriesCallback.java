/*
 * Retrofit callback for the category map request: a successful response with a body is handed to
 * the presenter's main-thread handler as a CategoryResponseUpdater, and any other response is
 * dropped without notice.
 */
package app.pay.checkout;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback<HashMap<String, Category>> {
    public final PaymentPresenter presenter;

    public CategoriesCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<HashMap<String, Category>> call, Response<HashMap<String, Category>> response) {
        if (response.isSuccessful() && response.body() != null) {
            this.presenter.mainHandler.post(new CategoryResponseUpdater(this, response));
        }

    }

    @Override
    public void onFailure(Call<HashMap<String, Category>> call, Throwable throwable) {
        // A failed request only prints the stack trace; neither the presenter nor the view is
        // told.
        throwable.printStackTrace();
    }
}
