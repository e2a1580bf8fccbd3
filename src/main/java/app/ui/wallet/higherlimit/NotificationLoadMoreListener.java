/*
 * Drives paging of the notification list: when the endless-scroll base class decides more rows are
 * needed, the fragment's view model loads its next page.
 */
package app.ui.wallet.higherlimit;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EndlessScrollListener;

import com.dalmeto.cash.ui.wallet.NotificationFragment;

public final class NotificationLoadMoreListener extends EndlessScrollListener {
  public final NotificationFragment fragment;

  /**
   * The recyclerView argument is not stored; only the layout manager is passed to the base class.
   */
  public NotificationLoadMoreListener(RecyclerView recyclerView, LinearLayoutManager layoutManager,
      NotificationFragment fragment) {
    super(layoutManager);
    this.fragment = fragment;
  }

  @Override public void onLoadMore(final int page) {
    // The page number is not passed on; loadNextPage is called without it.
    fragment.getNotificationViewModel().loadNextPage();
  }
}
