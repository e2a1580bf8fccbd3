/*
 * Endless-scroll hook for the partners list: each time the scroll listener decides the end of the
 * list is near, it asks the activity's view model to load more.
 */
package app.partners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.ui.partners.PartnersActivity;

import app.dialog.EndlessScrollListener;

public final class LoadMoreListener extends EndlessScrollListener {

  public final PartnersActivity activity;

  public LoadMoreListener(RecyclerView recyclerView, LinearLayoutManager llm, PartnersActivity activity) {
    super(llm);
    this.activity = activity;
  }

  @Override
  public void onLoadMore(int page) {
    activity.getViewModel().loadMore();
  }
}
