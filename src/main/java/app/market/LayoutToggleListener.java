/*
 * Click handler that flips the market list between List and Grid modes. It starts a delayed
 * transition on the recycler, then applies the new mode to the header icon, the grid span count
 * and the adapter. Finally it records the mode in MarketFragment's static viewMode, which every
 * fragment instance shares.
 */
package app.market;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.RefreshableListBinding;

import com.dalmeto.cash.ui.market.MarketFragment;

public final class LayoutToggleListener implements View.OnClickListener {
    public final MarketFragment marketFragment;

    public LayoutToggleListener(MarketFragment marketFragment) {
        this.marketFragment = marketFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MarketFragment fragment = this.marketFragment;
        RefreshableListBinding binding = fragment.binding;
        // An unset binding throws UninitializedPropertyAccessException, so the throw null after it
        // is never reached.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This must come before the changes below: the transition captures the current layout
        // first and then animates to the state set afterwards.
        androidx.transition.TransitionManager.beginDelayedTransition(binding.recyclerView, fragment.transition);
        PostListAdapter.ViewMode currentMode = MarketFragment.viewMode;
        PostListAdapter.ViewMode newMode = PostListAdapter.ViewMode.List;
        // Only List maps to Grid; any other current mode becomes List.
        if (currentMode == newMode) {
            newMode = PostListAdapter.ViewMode.Grid;
        }
        RefreshableListBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.headerBinding.viewModeIcon.setImageResource(newMode.getDrawableRes());
        GridLayoutManager layoutManager = fragment.layoutManager;
        if (layoutManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // The span count follows the mode's column count, so one GridLayoutManager serves both
        // layouts.
        layoutManager.setSpanCount(newMode.getColumnCount());
        PostListAdapter postListAdapter = fragment.postListAdapter;
        if (postListAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("postListAdapter");
            throw null;
        }
        postListAdapter.setViewMode(newMode);
        // Stored last, so a missing field that throws above leaves the stored mode unchanged.
        MarketFragment.viewMode = newMode;
    }
}
