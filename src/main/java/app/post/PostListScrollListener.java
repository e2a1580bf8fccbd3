package app.post;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.ui.post.PostListActivity;

import app.dialog.EndlessScrollListener;

public final class PostListScrollListener extends EndlessScrollListener {
  public final PostListActivity activity;

  public PostListScrollListener(PostListActivity activity, LinearLayoutManager layoutManager) {
    super(layoutManager);
    this.activity = activity;
  }

  @Override
  public void onLoadMore(int page) {
    PostListViewModel viewModel = activity.getViewModel();
    if (!viewModel.loading && viewModel.hasMore) {
      // The page field is bumped before loadPosts, which therefore sees the next page number.
      viewModel.page++;
      viewModel.loadPosts();
    }
  }
}
