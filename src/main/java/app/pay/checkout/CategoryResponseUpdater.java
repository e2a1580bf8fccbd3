package app.pay.checkout;

import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

public final class CategoryResponseUpdater implements Runnable {
    public final CategoriesCallback owner;
    public final Response response;

    public CategoryResponseUpdater(CategoriesCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        CategoriesCallback callback = owner;
        Response response = this.response;
        PaymentPresenter.PaymentView paymentView = callback.presenter.view;
        // response.b must be a HashMap of keys to Category. HashMap iteration order is
        // unspecified, so the list order need not be stable between responses.
        Map body = (HashMap) response.body();
        // Each category takes its map key before it goes into the list.
        ArrayList<Category> categories = new ArrayList<>(body.size());
        for (Map.Entry entry : (Set<Map.Entry>) body.entrySet()) {
            Category value = (Category) entry.getValue();
            value.setKey((String) entry.getKey());
            categories.add(value);
        }
        ((PayActivity) paymentView).categories = categories;
    }
}
