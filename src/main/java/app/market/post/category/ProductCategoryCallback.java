/*
 * Retrofit callback for the category request that fills the product subcategory list. Both
 * outcomes hide the progress indicator, but only while the presenter still has a view. A null view
 * means the response is dropped. On success it wraps the product subcategories in a
 * SubcategoryAdapter, puts it on the static product fragment's list, adds a divider and sets the
 * fragment's host to the activity so later picks can write into it.
 */
package app.market.post.category;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.networking.model.response_add_post_category.ResponseAddPostCategory;
import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;

import java.util.List;

import app.market.post.category.subcategory.DividerItemDecoration;
import app.market.post.category.subcategory.ProductSubcategoryFragment;
import app.market.post.category.subcategory.SubcategoryAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCategoryCallback implements Callback<ResponseAddPostCategory> {
    public final CategoryPresenter parent;

    public ProductCategoryCallback(CategoryPresenter categoryPresenter) {
        this.parent = categoryPresenter;
    }

    @Override
    public void onResponse(Call<ResponseAddPostCategory> call, Response<ResponseAddPostCategory> response) {
        if (this.parent.view != null) {
            ((CreatePostCategoryActivity) this.parent.view).hideProgress();
            if (response.isSuccessful() && response.body() != null) {
                List<PostSubCategoryItem> subCategories = response.body().getProduct().getSubCategories();
                CreatePostCategoryActivity activity = (CreatePostCategoryActivity) this.parent.view;
                ProductSubcategoryFragment productFragment = CreatePostCategoryActivity.productFragment;
                RecyclerView recyclerView = productFragment.recyclerView;
                // The list is null until the fragment's onCreateView has run, and if the response
                // arrives first the list stays empty and host stays unset.
                if (recyclerView != null) {
                    recyclerView.setAdapter(new SubcategoryAdapter(subCategories, productFragment));
                    productFragment.recyclerView.addItemDecoration(new DividerItemDecoration(productFragment.getContext()));
                    // onSubcategorySelected casts host to the activity, so this assignment must
                    // happen before the user can tap a row.
                    productFragment.host = activity;
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseAddPostCategory> call, Throwable th) {
        // A failed call only stops the progress indicator, leaving the list unchanged and showing
        // no error.
        if (this.parent.view != null) {
            ((CreatePostCategoryActivity) this.parent.view).hideProgress();
        }
    }
}
