/*
 * Handles the two buttons of FilterRegionsFragment, with the branch picked by the id given at
 * construction. Id 0 (done) turns the adapter's selected ids into Region objects, publishes them
 * to regionsLiveData and navigates up. Id 1 (toolbar) only navigates up, so any changes the user
 * made are not published.
 */
package com.dalmeto.cash.ui.filter;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog.ItemAdapter;

import com.dalmeto.cash.networking.model.Region;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RegionsClickListener implements View.OnClickListener {
    public final Object target;
    public final int $id;

    @Override
    public final void onClick(View it) {
        switch($id){
            case 0:
                FilterRegionsFragment $this$apply = (FilterRegionsFragment) target;
                int filter_regions = FilterRegionsFragment.DEFAULT_CODE;
                FilterViewModel model = $this$apply.getViewModel();
                // The adapter is assigned only by the fragment's regions observer, so this branch
                // depends on that observer having already run.
                ItemAdapter adapter = $this$apply.adapter;

                List selectedItems = adapter.selectedIds;

                Iterable regions = model.filterData.regions;
                Collection selectedRegions = (Collection)(new ArrayList());
                Iterator iterator = regions.iterator();

                while(true) {
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        Region region = (Region)element;
                        // Matches on getId() against selectedIds. The kept regions follow the
                        // order of filterData.regions, not the order in which they were selected.
                        if (selectedItems.contains(region.getId())) {
                            selectedRegions.add(element);
                        }
                    }

                    regions = (Iterable)((List)selectedRegions);
                    // Publishing reruns the fragment's observer while its view is alive, and
                    // FilterActivity's preselection lives in this same model.
                    model.regionsLiveData.setValue((List)regions);
                    NavController controller = NavHostFragment.findNavController($this$apply);
                    controller.navigateUp();
                    // The outer loop never repeats, because its first pass always returns.
                    return;
                }
            case 1:
                NavHostFragment.findNavController((FilterRegionsFragment) target).navigateUp();
                return;
            default:
                // Any other id throws a NullPointerException on click.
                throw null;
        }
    }

    public RegionsClickListener(int id, Object target) {
        this.$id = id;
        this.target = target;
    }
}
