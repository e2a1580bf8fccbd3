/*
 * Turns a swipe-to-refresh gesture into the same presenter reset that runs after a confirmed
 * delete.
 */
package app.ralmevio;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RalmeVioActivity activity;

    public SwipeRefreshListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.presenter.reset();
    }
}
