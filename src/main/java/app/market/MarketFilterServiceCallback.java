/*
 * Retrofit callback for the category request that fills the service tab. It hides the progress bar
 * and appends the service subcategories to the activity's list. It sets the activity's selectedId
 * on both tab adapters and then loads the services into the service adapter.
 */
package app.market;

import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.networking.model.response_add_post_category.ResponseAddPostCategory;
import com.dalmeto.cash.ui.market.MarketFilterActivity;

import java.util.List;

public class MarketFilterServiceCallback implements retrofit2.Callback<ResponseAddPostCategory> {
    public final MarketFilterActivity filterActivity;

    public MarketFilterServiceCallback(MarketFilterActivity marketFilterActivity) {
        this.filterActivity = marketFilterActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<ResponseAddPostCategory> call, retrofit2.Response<ResponseAddPostCategory> response) {
        this.filterActivity.progressBar.setVisibility(8);
        Object body = response.body();
        // Any null body leaves the lists unchanged.
        if (body != null) {
            this.filterActivity.serviceSubCategories.addAll(((ResponseAddPostCategory) body).getService().getSubCategories());
            MarketFilterActivity marketFilterActivity = this.filterActivity;
            MarketPagerAdapter pagerAdapter = marketFilterActivity.pagerAdapter;
            // The selection is set before notifyDataSetChanged, so the refreshed service rows show
            // it at once.
            int selectedId = marketFilterActivity.selectedId;
            pagerAdapter.productFragment.adapter.selectedId = selectedId;
            FilterItemAdapter serviceAdapter = pagerAdapter.serviceFragment.adapter;
            serviceAdapter.selectedId = selectedId;
            List<PostSubCategoryItem> services = marketFilterActivity.serviceSubCategories;
            // The whole activity list is appended to the adapter's list; nothing here clears
            // either list first.
            serviceAdapter.subcategories.addAll(services);
            serviceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseAddPostCategory> call, Throwable th) {
        // On failure only the progress bar changes; both lists keep what they had.
        this.filterActivity.progressBar.setVisibility(8);
    }
}
