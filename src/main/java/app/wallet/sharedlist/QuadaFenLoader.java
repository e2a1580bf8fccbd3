/*
 * Fetches the shared-with-me wallets page by page and writes the results into the host fragment's
 * adapter list. A refresh starts again from page 1 and replaces the list. A load-more appends a
 * true marker for the loading row, and the response removes it before appending items. Shared
 * state is the page counter, the end flag and the fragment's loading flag, which this class
 * clears. The fragment must set host before calling loadPage, and it clears host when its view is
 * destroyed.
 */
package app.wallet.sharedlist;

import android.view.View;

import app.network2.ApiService;
import app.wallet.sharedadapter.SharedWithMeAdapter;

import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestWallet;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseQuadaFen;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class QuadaFenLoader {

    /**
     * Set by SharedWithMeFragment while its view exists; the callbacks cast it back to that
     * fragment.
     */
    public LoaderHost host;

    public final ApiService repository;

    public QuadaFenLoader(ApiService repository) {
        this.repository = repository;
    }

    /**
     * The next page to request; it increases only after a non-empty page arrives.
     */
    public int page = 1;

    /**
     * Set when a page comes back empty, which stops further load-more calls until a refresh resets
     * it.
     */
    public boolean endReached = false;

    /**
     * A refresh resets to page 1 and replaces the list. Otherwise a loading row is appended and
     * the next page goes after it. Returns at once when endReached is set, unless refreshing.
     */
    public void loadPage(boolean isRefreshing) {
        if (endReached && !isRefreshing) return;

        if (!isRefreshing) {
            SharedWithMeAdapter adapter = ((SharedWithMeFragment) host).adapter;

            // a Boolean entry shows the loading row at the end of the list
            adapter.data.add(true);
            // The marker is added before the request is sent, so the progress row shows while it
            // is in flight.
            adapter.notifyDataSetChanged();
        } else {
            page = 1;
            endReached = false;
        }

        // Pages hold 10 items each; page 2 therefore holds items 11 to 20.
        repository.getShareWithMeWallets(new RequestWallet(page, 10)).enqueue(new Callback<ResponseQuadaFen>() {
            @Override
            public void onResponse(Call<ResponseQuadaFen> call, Response<ResponseQuadaFen> response) {
                // host is cleared in onDestroyView, so a response arriving after that is dropped.
                if (host == null)
                    return;

                SharedWithMeFragment fragment = ((SharedWithMeFragment) host);
                SharedWithMeAdapter adapter = fragment.adapter;

                // Removes only the first entry equal to true; after a refresh no marker was added,
                // so this changes nothing.
                adapter.data.remove(true);
                adapter.notifyDataSetChanged();
                if (!isRefreshing)
                    fragment.loading = false;
                // A null body, as with an error status, leaves the list as it is, although the
                // loading row has already been removed.
                if (null != response.body()) {
                    if (response.body().getValue().isEmpty()) {
                        endReached = true;
                        if (isRefreshing) {
                            adapter.data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Only an empty first page shows the empty view; if page 3 comes back
                        // empty the end flag is set but the view stays hidden.
                        if (page == 1)
                            fragment.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        fragment.emptyView.setVisibility(View.GONE);
                        if (isRefreshing) {
                            List<QuadaFenItem> items = response.body().getValue();
                            adapter.data.clear();
                            adapter.data.addAll(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            List<QuadaFenItem> items = response.body().getValue();
                            adapter.data.addAll(items);
                            adapter.notifyDataSetChanged();

                            fragment.loading = false;
                        }
                        // After a refresh fills page 1, page becomes 2, so the next scroll asks
                        // for page 2.
                        page++;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseQuadaFen> call, Throwable t) {
                if (host == null)
                    return;
                // A failed refresh keeps the current list, and page is unchanged, so the next
                // attempt asks for the same page again.
                if (!isRefreshing) {
                    SharedWithMeFragment fragment = ((SharedWithMeFragment) host);
                    fragment.adapter.data.remove(true);
                    fragment.adapter.notifyDataSetChanged();
                    fragment.loading = false;
                }

            }
        });
    }

    public interface LoaderHost {

    }
}
