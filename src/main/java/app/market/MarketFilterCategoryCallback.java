/*
 * Retrofit callback for the category request that fills the product tab. It hides the progress bar
 * and appends the product subcategories to the activity's list and to the product adapter. It then
 * copies the activity's selectedId to both tab adapters.
 */
package app.market;

import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.networking.model.response_add_post_category.ResponseAddPostCategory;
import com.dalmeto.cash.ui.market.MarketFilterActivity;

import java.util.List;

public class MarketFilterCategoryCallback implements retrofit2.Callback<ResponseAddPostCategory> {
    public final MarketFilterActivity filterActivity;

    public MarketFilterCategoryCallback(MarketFilterActivity marketFilterActivity) {
        this.filterActivity = marketFilterActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseAddPostCategory> call, retrofit2.Response<ResponseAddPostCategory> response) {
        // Sets GONE (8) on success and on failure alike.
        this.filterActivity.progressBar.setVisibility(8);
        Object body = response.body();
        // A null body leaves the lists and adapters untouched.
        if (body != null) {
            this.filterActivity.productSubCategories.addAll(((ResponseAddPostCategory) body).getProduct().getSubCategories());
            MarketFilterActivity marketFilterActivity = this.filterActivity;
            MarketPagerAdapter pagerAdapter = marketFilterActivity.pagerAdapter;
            List<PostSubCategoryItem> products = marketFilterActivity.productSubCategories;
            FilterItemAdapter productAdapter = pagerAdapter.productFragment.adapter;
            // The adapter receives the whole activity list, and both lists are appended to rather
            // than replaced. This requires the product fragment's adapter to exist already.
            productAdapter.subcategories.addAll(products);
            productAdapter.notifyDataSetChanged();
            MarketFilterActivity activity = this.filterActivity;
            MarketPagerAdapter adapterOfPages = activity.pagerAdapter;
            int selectedId = activity.selectedId;
            // selectedId is set after notifyDataSetChanged, so the marks appear on the next bind.
            // The service adapter is not notified here.
            adapterOfPages.productFragment.adapter.selectedId = selectedId;
            adapterOfPages.serviceFragment.adapter.selectedId = selectedId;
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseAddPostCategory> call, Throwable th) {
        this.filterActivity.progressBar.setVisibility(8);
    }
}
