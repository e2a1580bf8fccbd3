/*
 * Hosts the filter screen and returns the chosen filter to its caller. onCreate decodes the
 * "applied_filter" and "filter_data" JSON extras with the shared Gson. It fills the
 * activity-scoped FilterViewModel only while that model has no filter data yet, so a recreated
 * activity keeps its model state. It then observes filterLiveData, and when a filter is emitted it
 * sends it back as JSON with RESULT_OK and finishes. IntentFactory builds the launching intent
 * with the same extra names.
 */
package com.dalmeto.cash.ui.filter;

import androidx.lifecycle.ViewModelLazy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dialog.EventObserver;
import app.filter.FilterActivityBase;
import app.market.FilterData;
import app.network2.GsonProvider;

import com.google.gson.Gson;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.Region;
import com.dalmeto.cash.networking.model.response_add_post_category.Category;
import com.dalmeto.cash.networking.model.response_add_post_category.PostSubCategoryItem;
import com.dalmeto.cash.ui.market.Filter;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

public final class FilterActivity extends FilterActivityBase {
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * Resolved on first getValue() from this activity's own ViewModelStore and default factory.
     * The fragments reach the same instance through the activity's store.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FilterViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    public FilterActivity() {
        super(R.layout.activity_filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gson gson = GsonProvider.getGson();
        // If the extra is absent, getStringExtra gives null and Gson returns null, so the fallback
        // below supplies an empty Filter.
        Filter filter = gson.fromJson(getIntent().getStringExtra("applied_filter"), Filter.class);
        FilterData data = gson.fromJson(getIntent().getStringExtra("filter_data"), FilterData.class);
        if (filter == null) filter = new Filter();
        FilterViewModel model = getViewModel();
        // Seeding runs only on the first creation. A model that already holds filterData keeps its
        // selections and is not overwritten.
        if (model.filterData == null) {
            model.appliedFilter = filter;
            model.filterData = data;
            Boolean cpf = filter.getCpf();
            // A null cpf value counts as false.
            model.isDirty = cpf != null ? cpf.booleanValue() : false;
            // Preselect the subcategories and regions that the applied filter contains
            ArrayList subCategories = new ArrayList<>();
            // Every category's subcategories are flattened into one list, so a subcategory id
            // matches wherever it sits.
            for (Category category : (Iterable<Category>) model.filterData.categories) {
                CollectionsKt.addAll(subCategories, category.getSubCategories());
            }
            ArrayList selectedSubCategories = new ArrayList<>();
            for (Object item : subCategories) {
                // Keeps a subcategory only if its subcategoryId is in the applied filter. For
                // example, filter subcategories [5] and subcategories with ids 4, 5 and 6 leave
                // only 5 selected.
                if (filter.getSubcategory().contains(((PostSubCategoryItem) item).getSubcategoryId())) {
                    selectedSubCategories.add(item);
                }
            }
            ArrayList selectedRegions = new ArrayList<>();
            for (Object item : (Iterable) model.filterData.regions) {
                // The regions are matched the same way on regionId, and they keep the order of
                // filterData.regions.
                if (filter.getRegions().contains(((Region) item).getRegionId())) {
                    selectedRegions.add(item);
                }
            }
            model.regionsLiveData.setValue(selectedRegions);
            model.selectedSubCategoriesLiveData.setValue(selectedSubCategories);
        }
        // These flags are read from the intent on every onCreate.
        getViewModel().isRegionsLoaded = getIntent().getBooleanExtra("show_cpf", false);
        getViewModel().isSubmitted = getIntent().getBooleanExtra("show_regions", false);
        getViewModel().isCategoriesLoaded = getIntent().getBooleanExtra("show_sort", false);
        getViewModel().filterLiveData.observe(this, new EventObserver<>(new Function1<Filter, Unit>() {
            @Override
            public Unit invoke(Filter it) {
                // The result uses the same "applied_filter" key and JSON form that onCreate reads,
                // so a caller can pass it back in unchanged.
                Intent data = new Intent();
                data.putExtra("applied_filter", gson.toJson(it));
                setResult(RESULT_OK, data);
                finish();
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Triggers the lazy lookup on first call. It must not be called before the activity is
     * attached.
     */
    public final FilterViewModel getViewModel() {
        return (FilterViewModel) viewModel.getValue();
    }

    public final static class IntentFactory {

        public final Intent createIntent(Context context,
                                         FilterData filterData,
                                         Filter appliedFilter,
                                         Gson gson,
                                         boolean showCpf, boolean showRegions, boolean showSort) {
            // A null filter is stored as an empty string rather than JSON.
            String appliedFilterJson = appliedFilter != null ? gson.toJson(appliedFilter) : "";
            Intent intent = new Intent(context, FilterActivity.class);
            intent.putExtra("applied_filter", appliedFilterJson);
            intent.putExtra("filter_data", gson.toJson(filterData));
            intent.putExtra("show_cpf", showCpf);
            intent.putExtra("show_regions", showRegions);
            intent.putExtra("show_sort", showSort);
            return intent;
        }

        // Uses the default value for each argument whose bit is set in the mask
        public static Intent createIntentWithDefaults(IntentFactory factory, Context context, FilterData filterData, Filter appliedFilter, Gson gson, boolean showCpf, boolean showRegions, boolean showSort, int mask) {
            if ((mask & 4) != 0) {
                appliedFilter = null;
            }

            if ((mask & 16) != 0) {
                showCpf = true;
            }

            if ((mask & 32) != 0) {
                showRegions = false;
            }

            if ((mask & 64) != 0) {
                showSort = false;
            }

            return factory.createIntent(context, filterData, appliedFilter, gson, showCpf, showRegions, showSort);
        }

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
