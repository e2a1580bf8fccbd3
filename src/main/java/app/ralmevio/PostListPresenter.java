/*
 * Keeps the posts collected so far in items, and after each response copies them and submits the
 * copy to the activity's adapter. Other classes drive it through public fields: FilterMenuListener
 * rewinds page and endReached, InfiniteScrollListener calls load(true) behind the activity's
 * pendingRefresh flag, and CategoriesCallback fills categories for filtered requests. An empty
 * page sets endReached, and load then does nothing until reset or a filter choice clears it.
 */
package app.ralmevio;

import android.content.Context;
import android.view.View;

import app.network2.ApiService;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.networking.model.response_posts.RequestPostList;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostList;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through the user's posts and pushes the collected list to the view, which is always cast
 * to RalmeVioActivity.
 */
public class PostListPresenter {

    public interface PostListView {
        void hideProgress();

        void showDeleteConfirm(long postId, int position);

        void showProgress();
    }

    public PostListView view;
    public final ApiService api;
    public boolean filtered;
    public Context context;

    /**
     * 1-based page of the latest request; moved forward before a next-page request and moved back
     * if that request fails.
     */
    public int page = 1;

    /**
     * Set when a response holds no items; every later load returns at once until it is cleared.
     */
    public boolean endReached = false;

    /**
     * Posts gathered across pages: cleared on a first-page response, then appended to by each
     * response.
     */
    public final ArrayList<PostItem> items = new ArrayList<>();
    /**
     * Keyed by category type; null until CategoriesCallback succeeds, and while null, requests
     * carry no filter map.
     */
    public HashMap<String, Category> categories = null;
    /**
     * Key into categories, used only when filtered is true.
     */
    public String categoryType = "Product";

    public PostListPresenter(ApiService api) {
        new ArrayList<>();
        this.api = api;
        filtered = false;
    }

    public void reset() {
        items.clear();
        page = 1;
        endReached = false;
        load(false);
    }

    public void load(final boolean nextPage) {
        if (endReached) return;
        // Example: after pages 1 and 2, load(true) requests page 3, while load(false) requests
        // page 1 again and shows progress.
        if (nextPage) {
            page++;
        } else {
            page = 1;
            ((RalmeVioActivity)view).showProgress();
        }

        // When filtering, only the subcategories of the chosen category are requested
        HashMap map = null;
        if (categories != null) {

            List categoriesList = new ArrayList<>();
            if (filtered) {
                // The id of each subcategory under the chosen type is collected into one list sent
                // under the SUBCATEGORY key.
                for (int i = 0; i < categories.get(categoryType).getSubCategories().size(); i++) {
                    categoriesList.add(((PostSubCategoryItem) categories.get(categoryType).getSubCategories().get(i)).getId());
                }
                map = new HashMap<>();
                map.put("SUBCATEGORY", categoriesList);
            }
        }

        // The current page goes in as the second argument and the filter map, null when
        // unfiltered, as the fifth.
        api.getPostList(new RequestPostList(
                null,
                page,
                null,
                10,
                map, null
        )).enqueue(new Callback<ResponsePostList>() {
            @Override
            public void onResponse(Call<ResponsePostList> call, Response<ResponsePostList> response) {
                // Responses that arrive after view is set to null are ignored.
                if (view == null) return;
                ((RalmeVioActivity)view).hideProgress();
                if (response.body() != null) {

                    // An empty page shows the no-results text when filtered, or the empty-state
                    // views and create button when unfiltered, and stops further paging.
                    if (response.body().getItemCount() == 0) {
                        if (filtered) {
                            ((RalmeVioActivity)view).noResultText.setVisibility(View.VISIBLE);
                        } else {
                            ((RalmeVioActivity)view).noPostImage.setVisibility(View.VISIBLE);
                            ((RalmeVioActivity)view).noPostText.setVisibility(View.VISIBLE);
                            ((RalmeVioActivity)view).createPostBtn.setVisibility(View.VISIBLE);
                            ((RalmeVioActivity)view).filterButton.setVisibility(View.GONE);
                            ((RalmeVioActivity)view).createPostButton.setVisibility(View.GONE);
                        }
                        endReached = true;

                    } else {
                        ((RalmeVioActivity)view).noPostImage.setVisibility(View.GONE);
                        ((RalmeVioActivity)view).noPostText.setVisibility(View.GONE);
                        ((RalmeVioActivity)view).createPostBtn.setVisibility(View.GONE);
                        ((RalmeVioActivity)view).filterButton.setVisibility(View.VISIBLE);
                        ((RalmeVioActivity)view).createPostButton.setVisibility(View.VISIBLE);
                        ((RalmeVioActivity)view).noResultText.setVisibility(View.GONE);
                    }

                    // First-page loads replace the list; next-page loads append to it.
                    if (!nextPage) {
                        items.clear();
                    }
                    items.addAll(response.body().getValue());
                    RalmeVioActivity activity = (RalmeVioActivity) view;
                    // A new list is built on each response so the differ never gets the same
                    // instance it already holds.
                    ArrayList<PostItem> newList = new ArrayList<>(items);
                    activity.swipeRefreshLayout.setRefreshing(false);
                    activity.adapter.differ.submitList(newList, new ScrollToTopRunnable(activity));
                    // Cleared once the response is handled, which lets the scroll listener request
                    // again.
                    activity.pendingRefresh = false;
                } else {
                    // Without a body the page counter is moved back, so the next scroll requests
                    // the same page again.
                    if (nextPage) page--;
                    ((RalmeVioActivity)view).pendingRefresh = false;
                }
            }

            @Override
            public void onFailure(Call<ResponsePostList> call, Throwable t) {
                if (view == null) return;
                ((RalmeVioActivity)view).hideProgress();
                // The same rollback applies when the request fails.
                if (nextPage) page--;
                ((RalmeVioActivity)view).pendingRefresh = false;
            }
        });
    }
}
