/*
 * Supplies the hosting activity's ViewModelStore to FilterRegionsFragment's lazy view-model
 * lookup. The regions screen therefore gets the same FilterViewModel instance that the activity
 * and the categories fragment use.
 */
package com.dalmeto.cash.ui.filter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegionsViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public RegionsViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if no activity is attached, so this must run while the fragment
        // is attached.
        FragmentActivity activity = this.$this_viewModels.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
