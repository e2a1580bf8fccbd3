/*
 * Triggers loading the next page of the shared-with-me list once scrolling brings the last item
 * into view. It checks the fragment's loading flag and then sets it, so repeated scroll events do
 * not start overlapping requests. QuadaFenLoader clears the flag when the request ends.
 */
package app.wallet.sharedlist;

import androidx.recyclerview.widget.RecyclerView;

public class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final SharedWithMeFragment fragment;

    public PagingScrollListener(SharedWithMeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Despite the names, this holds the count of attached child views and the next line holds
        // the first visible position; with 5 children, first visible 15 and 20 items, 5 + 15 >= 20
        // triggers a load.
        int firstVisibleItemPosition = fragment.layoutManager.getChildCount();
        int visibleItemCount = fragment.layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = fragment.layoutManager.getItemCount();

        // request the next page once the end of the list is visible
        if (!fragment.loading && (firstVisibleItemPosition + visibleItemCount >= totalItemCount)) {
            fragment.loader.loadPage(false);
            // Set after loadPage, so scroll events that arrive until the response clears it cannot
            // start another request.
            fragment.loading = true;
        }
    }
}
