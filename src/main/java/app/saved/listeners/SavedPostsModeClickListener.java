/*
 * Click handler that flips the saved-posts list between its list and grid view modes. It starts a
 * delayed transition and picks the other mode. It then updates the toggle icon, the grid span
 * count, the adapter's mode and the static mode on SavedPostsActivity, which is where the next
 * click reads the current mode.
 */
package app.saved.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.ui.binding.RefreshListBinding;

public final class SavedPostsModeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RefreshListBinding refreshListBinding = activity.binding;
        if (refreshListBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Starting the delayed transition before any change lets the framework record the current
        // layout and animate the span change that follows, using toggleView as the transition.
        androidx.transition.TransitionManager.beginDelayedTransition(refreshListBinding.recyclerView, activity.toggleView);
        // Switch between list and grid presentation
        SavedPostsAdapter.ViewMode current = SavedPostsActivity.viewMode;
        SavedPostsAdapter.ViewMode mode = current == SavedPostsAdapter.ViewMode.List ? SavedPostsAdapter.ViewMode.Grid : SavedPostsAdapter.ViewMode.List;
        RefreshListBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.imageView.setImageResource(mode.getDrawableRes());
        GridLayoutManager layoutManager = activity.layoutManager;
        if (layoutManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        // One grid manager serves both modes, and only its span count changes to the column count
        // of the chosen mode.
        layoutManager.setSpanCount(mode.getColumnCount());
        SavedPostsAdapter savedPostsAdapter = activity.postListAdapter;
        if (savedPostsAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("postListAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "mode");
        savedPostsAdapter.viewMode = mode;
        SavedPostsActivity.viewMode = mode;
    }
    public final SavedPostsActivity activity;
    public SavedPostsModeClickListener(SavedPostsActivity savedPostsActivity) {
        this.activity = savedPostsActivity;
    }
}
