/*
 * Fragment that shows the product subcategory list and passes picks to the category activity.
 * onCreateView inflates the list and gives it a vertical linear layout. ProductCategoryCallback
 * later attaches the adapter and sets host. A pick writes the name, type "PRODUCT" and subcategory
 * id into the activity, then clears the tick in the service list so only one list shows a
 * selection.
 */
package app.market.post.category.subcategory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.create_step_1.CreatePostCategoryActivity;

public class ProductSubcategoryFragment extends Fragment implements SubcategoryAdapter.OnSubcategorySelectedListener {


    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by the product callback and cleared in onDetach, and it must be the
     * CreatePostCategoryActivity because selections cast it.
     */
    public Host host;

    /**
     * Null until onCreateView runs, and the callback checks it before attaching an adapter.
     */
    public RecyclerView recyclerView;

    public interface Host {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.create_post_fragment_item_list, viewGroup, false);
        Context context = inflate.getContext();
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return inflate;
    }

    /**
     * The position argument is not used, and the activity needs only the name, type and id.
     */
    @Override
    public void onSubcategorySelected(String str, int i, long subcategoryId) {
        ((CreatePostCategoryActivity) this.host).categoryName = str;
        ((CreatePostCategoryActivity) this.host).categoryType = "PRODUCT";
        ((CreatePostCategoryActivity) this.host).subcategoryId = subcategoryId;
        // Clear any selection left in the service list
        if (CreatePostCategoryActivity.serviceFragment.recyclerView.getAdapter() != null) {
            // Setting selectedPosition to -1 and notifying rebinds every service row with its tick
            // hidden.
            SubcategoryAdapter subcategoryAdapter = (SubcategoryAdapter) CreatePostCategoryActivity.serviceFragment.recyclerView.getAdapter();
            subcategoryAdapter.selectedPosition = -1;
            subcategoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing host on detach means the fragment no longer holds the activity.
        this.host = null;
    }
}
