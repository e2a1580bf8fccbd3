/*
 * Lists one seller's posts, chosen by the "userId" extra, in a RecyclerView fed by
 * PostListViewModel. onCreate builds the SearchScreenBinding from the layout's views and creates
 * the view model through its factory. It then wires the adapter, a scroll listener, the list/grid
 * toggle, the filter button and the search box to the view model. LiveData observers push the
 * seller's nickname, the post list, the loading overlay and the empty image back into the views.
 * Results from request codes 3 and 55 set a new filter or simply refresh.
 */
package com.dalmeto.cash.ui.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.Filter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.client.core.ui.market.posts.PostListCompanion;
import app.dialog.Result;
import app.market.PostListAdapter;
import app.network2.GsonProvider;
import app.post.OnBuyClickedFunction;
import app.post.OnMoreClickedFunction;
import app.post.OnPostClickedFunction;
import app.post.PostFilterObserver;
import app.post.PostListActivityBase;
import app.post.PostListScrollListener;
import app.post.PostListViewModel;
import app.post.PostListViewModelFactory;
import app.ui.binding.FilterButtonsBinding;
import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.SearchScreenBinding;

/**
 * One seller's posts (intent extra "userId"), with paging, filter, save and share, buy.
 */
public class PostListActivity extends PostListActivityBase {
    public static final PostListCompanion Companion = new PostListCompanion();
    /**
     * Not assigned in this class; whatever it holds when onCreate runs is handed to
     * PostListViewModelFactory.
     */
    public PostListViewModel.PostListListener listener;
    public SearchScreenBinding binding;
    public PostListViewModel viewModel;

    /**
     * Lets helper classes reach this activity's binding; it returns null until onCreate has run.
     */
    public static SearchScreenBinding bindingOf(PostListActivity activity) {
        return activity.binding;
    }

    public PostListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        View root = findViewById(R.id.root);
        // The casts depend on the layout ids keeping these view types; a changed type fails here
        // with ClassCastException.
        binding = new SearchScreenBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) root,
                (AppBarLayout) findViewById(R.id.app_bar), findViewById(R.id.header),
                findViewById(R.id.user_image), FilterButtonsBinding.bind(findViewById(R.id.filter_buttons)),
                findViewById(R.id.search_view), findViewById(R.id.user_name), findViewById(R.id.empty_image),
                ProgressOverlayBinding.bind(findViewById(R.id.progress_layout)),
                findViewById(R.id.recycler_view), (MaterialToolbar) findViewById(R.id.toolbar));
        setUpToolBar(this, binding.materialToolbar, null, "");
        setUpBackButton(this);
        // A missing extra gives -1, which is still passed to the factory.
        long userId = getIntent().getLongExtra("userId", -1);
        // ViewModelProvider returns the existing view model after a configuration change, so the
        // factory only runs when none is stored yet.
        viewModel = new ViewModelProvider(this, new PostListViewModelFactory(listener, userId))
                .get(PostListViewModel.class);
        PostListAdapter adapter = new PostListAdapter(new OnPostClickedFunction(this),
                new OnBuyClickedFunction(this), new OnMoreClickedFunction(this));
        // Starts with one column; the style button later sets the span count to the chosen mode's
        // column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PostListScrollListener(this, layoutManager));
        // Toggles between two modes: List becomes Grid, and any other mode becomes List. The
        // adapter, the span count and the button icon are updated together.
        binding.filterButtons.styleButton.setOnClickListener(v -> {
            PostListAdapter.ViewMode mode = adapter.viewMode == PostListAdapter.ViewMode.List
                    ? PostListAdapter.ViewMode.Grid : PostListAdapter.ViewMode.List;
            adapter.setViewMode(mode);
            layoutManager.setSpanCount(mode.getColumnCount());
            binding.filterButtons.styleButton.setImageResource(mode.getDrawableRes());
        });
        // Each tap adds another observer to the same LiveData for the activity's lifetime; earlier
        // observers stay attached.
        binding.filterButtons.filterButton.setOnClickListener(v ->
                viewModel.getFilterData().observe(this, new PostFilterObserver<>(this)));
        binding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submitted query clears the title filter instead of searching for an
                // empty string.
                viewModel.setTitle(query.isEmpty() ? null : query);
                viewModel.refresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cleared text (the (x) button) drops the search and lists every post again.
                if (newText.isEmpty()) {
                    viewModel.setTitle(null);
                    viewModel.refresh();
                }
                // Returning false leaves the SearchView's default handling of the text change in
                // place.
                return false;
            }
        });
        viewModel.getUser().observe(this, user -> binding.textView.setText(user.getNickname()));
        // A saved or unsaved post comes back with its flag flipped.
        viewModel.actionResult.observe(this, event -> adapter.notifyDataSetChanged());
        viewModel.getPosts().observe(this, result -> {
            // The overlay is shown only while the result is Loading.
            binding.loaderContainer.rootView.setVisibility(result instanceof Result.Loading ? View.VISIBLE : View.GONE);
            List<PostItem> posts = result.value;
            // A copy: Loading carries the view model's live list, which the next page fills.
            adapter.submitList(posts == null ? null : new java.util.ArrayList<>(posts));
            // The empty image also shows during Loading whenever no posts have arrived yet.
            binding.imageView2.setVisibility(posts == null || posts.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the filter screen started by PostFilterObserver.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            // The chosen filter arrives as JSON under "applied_filter" and is parsed with the
            // shared Gson instance.
            viewModel.setFilter(GsonProvider.getGson().fromJson(data.getStringExtra("applied_filter"), Filter.class));
            viewModel.refresh();
        } else if (requestCode == 55 && data != null && data.getBooleanExtra("post_need_to_be_updated", false)) {
            viewModel.refresh();
        }
    }
}
