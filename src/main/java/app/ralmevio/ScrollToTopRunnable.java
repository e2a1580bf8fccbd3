/*
 * Scrolls the post list smoothly to the top only when the activity has a pending refresh. It then
 * clears that flag, so later runs do nothing.
 */
package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class ScrollToTopRunnable implements Runnable {

    public final RalmeVioActivity activity;

    public ScrollToTopRunnable(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.pendingRefresh) {
            activity.recyclerView.smoothScrollToPosition(0);
            activity.pendingRefresh = false;
        }
    }
}
