/*
 * Shows the user's saved posts in a RecyclerView driven by SavedPostsViewModel, in a list or grid
 * mode held in a static field. SavedPostsAdapter receives four callbacks: open the post, buy it,
 * show a menu, and unsave it. Unsaving sends unpinPost without waiting, removes the post locally
 * from both the adapter list and viewModel.items, and sets hasChanges so finish returns RESULT_OK.
 * Pull-to-refresh, pagination on scroll and the view-model results all feed the same adapter, and
 * the overlay spinner is used only for loads not started by pull-to-refresh.
 */
package com.dalmeto.cash.ui.saved;

import android.os.Bundle;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Result;
import app.saved.listeners.EmptyPostCallback;
import app.saved.listeners.PostMenuItemClickListener;
import app.saved.listeners.BaseSavedPostsActivity;
import app.saved.listeners.SavedPostsAdapter;
import app.saved.listeners.SavedPostsModeClickListener;
import app.saved.listeners.SavedPostsPaginationListener;
import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.RefreshListBinding;
import kotlin.Unit;

/**
 * The user's saved posts in a list or grid; a post can be opened, bought, unsaved or shared. The
 * result is RESULT_OK when something was unsaved.
 */
public class SavedPostsActivity extends BaseSavedPostsActivity {
    public static final SavedPostsAdapter.ViewMode defaultViewMode = SavedPostsAdapter.ViewMode.List;
    /**
     * Static, so the mode chosen stays in effect for later openings of this screen within the same
     * process.
     */
    public static SavedPostsAdapter.ViewMode viewMode = defaultViewMode;
    public RefreshListBinding binding;
    public SavedPostsViewModel viewModel;
    public SavedPostsAdapter postListAdapter;
    public GridLayoutManager layoutManager;
    public final Transition toggleView = new AutoTransition();
    /**
     * Set by any unsave; finish turns it into RESULT_OK.
     */
    public boolean hasChanges;

    /**
     * Static accessor so code outside the activity, given an instance, can reach its views.
     */
    public static RefreshListBinding getBinding(SavedPostsActivity activity) {
        return activity.binding;
    }

    public SavedPostsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_posts);
        // The binding is assembled by hand from the layout's views; every later step reaches the
        // views through it.
        binding = new RefreshListBinding(findViewById(R.id.root), findViewById(R.id.app_bar), findViewById(R.id.header),
                findViewById(R.id.title_text), ProgressOverlayBinding.bind(findViewById(R.id.progress_layout)),
                findViewById(R.id.recycler_view), findViewById(R.id.content), findViewById(R.id.mode_button),
                findViewById(R.id.refresh_layout), findViewById(R.id.toolbar));
        setUpToolBar(this, (Toolbar) binding.toolbar, binding.titleText, getString(R.string.saved));
        setUpBackButton(this);
        viewModel = new ViewModelProvider(this).get(SavedPostsViewModel.class);
        postListAdapter = new SavedPostsAdapter(
                item -> {
                    // Opens the post's detail screen by id, with the fixed flag values shown here.
                    PostDetailActivity.Companion.start(this, item.getId(), false, null, false, false);
                    return Unit.INSTANCE;
                },
                item -> {
                    // BuyPostActivity.d builds the purchase intent from the post's nickname, id,
                    // price and author id.
                    startActivity(BuyPostActivity.d(this, item.getNickname(), item.getId(), item.getPrice(), item.getAuthorId()));
                    return Unit.INSTANCE;
                },
                (item, position, view) -> {
                    // Reuses the save/unsave menu but retitles its single item to unsave, since
                    // every post here is already saved.
                    PopupMenu popupMenu = new PopupMenu(this, view);
                    popupMenu.inflate(R.menu.menu_save_unsave);
                    popupMenu.getMenu().findItem(R.id.action_save_unsave).setTitle(R.string.unsave_post);
                    popupMenu.setOnMenuItemClickListener(new PostMenuItemClickListener(this, item, position));
                    popupMenu.show();
                    return Unit.INSTANCE;
                },
                (item, position) -> {
                    // The unpin request is queued with an EmptyPostCallback and not awaited; the
                    // row disappears at once, whatever the server later replies.
                    viewModel.restApi.unpinPost(item.getId()).enqueue(new EmptyPostCallback());
                    removePostAt(position);
                    hasChanges = true;
                    return Unit.INSTANCE;
                });
        // Adapter mode, toggle icon and column count are all read from the same static viewMode,
        // so they agree when the screen opens.
        postListAdapter.viewMode = viewMode;
        binding.imageView.setImageResource(viewMode.getDrawableRes());
        binding.imageView.setOnClickListener(new SavedPostsModeClickListener(this));
        layoutManager = new GridLayoutManager(this, viewMode.getColumnCount(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(postListAdapter);
        // The pagination listener reads positions from this same layoutManager, so it must be the
        // one attached to the RecyclerView.
        binding.recyclerView.addOnScrollListener(new SavedPostsPaginationListener(this, layoutManager));
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.refresh());
        viewModel.results.observe(this, result -> {
            boolean loading = result instanceof Result.Loading;
            // Example: a load started by pull-to-refresh has isRefreshing true, so the overlay
            // stays hidden and only the swipe spinner shows.
            binding.includedLayout.rootView.setVisibility(loading && !binding.refreshLayout.isRefreshing() ? View.VISIBLE : View.GONE);
            if (!loading) {
                // Any non-loading result, success or error, stops the pull-to-refresh spinner.
                binding.refreshLayout.setRefreshing(false);
            }
            // AsyncListDiffer skips a list identical to the current one, so a fresh copy is passed
            // each time; a null value becomes an empty list.
            postListAdapter.submitList(result.value == null ? new ArrayList<>() : new ArrayList<>(result.value));
        });
    }

    /** Drops the post at position from the list shown and from the loaded pages. */
    public void removePostAt(int position) {
        // AsyncListDiffer's current list is read-only, so the removal is made on a copy.
        List<PostItem> posts = new ArrayList<>(postListAdapter.differ.getCurrentList());
        // position must be a valid index into the displayed list; otherwise ArrayList.remove
        // throws.
        PostItem removed = posts.remove(position);
        // The same item is also dropped from the view model's loaded items, so the page data and
        // the screen agree.
        viewModel.items.remove(removed);
        postListAdapter.submitList(posts);
    }

    @Override
    public void finish() {
        // Without any unsave, no result is set and the caller gets the default result.
        if (hasChanges) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
