/*
 * Click handler that drops one region from the filter view model's selected regions by publishing
 * a modified copy of the current list.
 */
package app.filter;

import android.view.View;

import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.ui.filter.FilterMainFragment;
import com.dalmeto.cash.ui.filter.FilterViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegionRemoveListener implements View.OnClickListener {
    public final Region region;
    public final FilterMainFragment fragment;

    public RegionRemoveListener(Region region, FilterMainFragment FilterMainFragment) {
        this.region = region;
        this.fragment = FilterMainFragment;
    }

    // Removes this region from the selected regions.
    public final void onClick(View view) {
        FilterMainFragment filterMainFragment = this.fragment;
        Region region = this.region;
        int i = FilterMainFragment.DEFAULT_VALUE;
        FilterViewModel viewModel = filterMainFragment.getViewModel();
        if (region != null) {
            Object selected = viewModel.regionsLiveData.getValue();
            // The LiveData must already hold a list when the click arrives; a null value fails
            // here.
            Intrinsics.checkNotNull(selected);
            Intrinsics.checkNotNullExpressionValue(selected, "selectedRegionsLiveData.value!!");
            // The code copies before removing so a new list is set and observers are notified;
            // remove drops only the first equal element, so [A, B, A] minus A gives [B, A], and an
            // absent region still republishes an unchanged copy.
            List queryRestricted = kotlin.collections.CollectionsKt.toMutableList((Collection) selected);
            ((ArrayList) queryRestricted).remove(region);
            viewModel.regionsLiveData.setValue(queryRestricted);
            return;
        }
        throw null;
    }
}
