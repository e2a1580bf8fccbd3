/*
 * Asks the presenter for the next page when the list is scrolled to its end. The fragment's
 * loadingMore flag keeps at most one such request in flight.
 */
package app.quadafen.fragment;

import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final QuadaFenFragment fragment;

    public PaginationScrollListener(QuadaFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = this.fragment.layoutManager.getChildCount();
        int firstVisibleItem = this.fragment.layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = this.fragment.layoutManager.getItemCount();
        if (!this.fragment.loadingMore) {
            // Example: 5 visible rows starting at index 15 of 20 gives 20 >= 20, so a load starts;
            // the presenter's callbacks clear the flag again.
            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                fragment.presenter.loadWallets(false);
                this.fragment.loadingMore = true;
            }
        }
    }
}
