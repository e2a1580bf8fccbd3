/*
 * Shows every region as a selectable list item and writes the user's choice back to the shared
 * FilterViewModel. onViewCreated binds the layout and wires the done button and the toolbar to
 * RegionsClickListener with ids 0 and 1. It also observes regionsLiveData: each emission builds a
 * fresh ItemAdapter whose selectedIds hold the emitted regions' ids as strings. The adapter then
 * shows the full region list, and the done listener later reads its selection from that same
 * adapter field.
 */
package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ItemAdapter;
import app.dialog.SelectableItem;
import app.filter.FilterRegionsFragmentBase;
import app.filter.NoOpLambda;
import app.ui.binding.DoneListBinding;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.Region;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilterRegionsFragment extends FilterRegionsFragmentBase {
    public static final int DEFAULT_CODE = 0;
    public DoneListBinding binding;
    public ItemAdapter adapter;
    public final Lazy viewModel;

    public FilterRegionsFragment() {
        super(R.layout.layout_recyclerview);
        // The store and factory come from the hosting activity, so this fragment shares the model
        // that FilterActivity seeded.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                new RegionsViewModelStoreProvider(this),
                new RegionsViewModelFactoryProvider(this));
    }

    public final FilterViewModel getViewModel() {
        return (FilterViewModel) viewModel.getValue();
    }

    /**
     * Returns the current adapter, which stays null until the regions observer first runs.
     */
    public static final ItemAdapter access$getAdapter(FilterRegionsFragment $this) {
        ItemAdapter adapter = $this.adapter;
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DoneListBinding binding = DoneListBinding.bind(view);
        this.binding = binding;
        binding.doneButton.setOnClickListener(new RegionsClickListener(0, this));
        getViewModel().regionsLiveData.observe(getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        List it = (List) o;
                        // The adapter is rebuilt on every emission, so any selection made in the
                        // old adapter is replaced by the emitted list.
                        FilterRegionsFragment.this.adapter = new ItemAdapter(NoOpLambda.INSTANCE);
                        List selectedIds = access$getAdapter(FilterRegionsFragment.this).selectedIds;
                        // For a list, the initial capacity is its own size.
                        List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));

                        String region;
                        // Each region's regionId becomes a string; for example, region id 7
                        // becomes "7" in selectedIds.
                        for (Iterator iterator = it.iterator(); iterator.hasNext(); list.add(region)) {
                            Region item = (Region) iterator.next();
                            region = String.valueOf(item.getRegionId());
                        }
                        selectedIds.addAll((Collection) list);
                        RecyclerView container = FilterRegionsFragment.this.binding.recyclerView;
                        container.setAdapter(access$getAdapter(FilterRegionsFragment.this));
                        container = FilterRegionsFragment.this.binding.recyclerView;
                        // The adapter and layout manager are set again on each emission, which
                        // replaces what the previous emission attached.
                        container.setLayoutManager(new LinearLayoutManager(FilterRegionsFragment.this.requireContext()));
                        // Submits all regions from filterData, not just the selected ones; the
                        // selection comes only from selectedIds.
                        access$getAdapter(FilterRegionsFragment.this).submitList((List<SelectableItem>) (List) FilterRegionsFragment.this.getViewModel().
                                getFilterData().regions);
                    }
                });

        binding.toolbar.setNavigationOnClickListener(new RegionsClickListener(1, this));
    }
}
