/*
 * Drives paging: on each scroll event it checks how close the last visible row is to the end of
 * the activity's list and asks the presenter for the next page.
 */
package app.ralmevio;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final RalmeVioActivity activity;

    public InfiniteScrollListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int totalItemCount = this.activity.layoutManager.getItemCount();
        int lastVisibleItem = this.activity.layoutManager.findLastVisibleItemPosition();
        // Request the next page once the list is scrolled within 10 items of its end
        if (!this.activity.pendingRefresh && totalItemCount <= (lastVisibleItem + 10)) {
            this.activity.presenter.load(true);
            // pendingRefresh blocks more requests from later scroll events until the presenter's
            // callback clears it; with 30 items, row 20 visible triggers a request (30 <= 30) and
            // row 19 does not (30 > 29).
            this.activity.pendingRefresh = true;
        }
    }
}
