/*
 * Endless-scroll listener for the saved-posts list that asks the view model for its next page
 * whenever the base class calls onLoadMore. The page number passed in is ignored, because the view
 * model tracks paging itself.
 */
package app.saved.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.ui.saved.SavedPostsActivity;

import app.dialog.EndlessScrollListener;

public final class SavedPostsPaginationListener extends EndlessScrollListener {
    public SavedPostsPaginationListener(SavedPostsActivity savedPostsActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = savedPostsActivity;
    }

    @Override
    public void onLoadMore(int page) {
        SavedPostsActivity savedPostsActivity = this.activity;
        SavedPostsAdapter.ViewMode viewMode = SavedPostsActivity.viewMode;
        savedPostsActivity.getViewModel().loadNextPage();
    }

    public final SavedPostsActivity activity;
}
