/*
 * Republishes a reselection of the already selected bottom-navigation item as a SingleEvent
 * holding that item's menu id, set on the view model's unreadCountResult.
 */
package app.home;

import android.view.MenuItem;

import app.dialog.SingleEvent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalmeto.cash.ui.home.HomeActivity;
import com.dalmeto.cash.ui.home.HomeViewModel;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final HomeActivity activity;

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        HomeViewModel viewModel = this.activity.getViewModel();
        // This listener type fires only when the current item is tapped again; the first selection
        // of an item does not reach it.
        int itemId = item.getItemId();
        SingleEvent event = new SingleEvent<>(Integer.valueOf(itemId));
        viewModel.unreadCountResult.setValue(event);
    }

    public BottomNavListener(HomeActivity activity) {
        this.activity = activity;
    }
}
