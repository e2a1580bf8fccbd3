/*
 * Drives the shared-wallet list and the unshare flow for QuadaFenFragment. loadWallets requests
 * pages of ten and either replaces or extends the adapter's items. showPasswordDialog opens a
 * login prompt, and the password entered there starts the unshare of the row held in selectedId
 * and selectedPosition. The fragment sets view and context and clears them on destroy, and the
 * network callbacks check view first.
 */
package app.quadafen.fragment;

import android.content.Context;
import android.view.View;

import app.dialog.LoginDialog;

import app.network2.ApiService;

import app.wallet.sharedadapter.QuadaFenAdapter;

import com.dalmeto.cash.networking.model.payment_optians.QuadaFenItem;
import com.dalmeto.cash.networking.model.response_shared_wallet.RequestWallet;
import com.dalmeto.cash.networking.model.response_shared_wallet.ResponseQuadaFen;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuadaFenPresenter {

    public QuadaFenView view;
    public final ApiService apiService;
    public Context context;

    /**
     * The next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    public int pageNumber = 1;
    /**
     * Set once an empty page comes back; after that loadWallets returns without sending a request.
     */
    public boolean allLoaded = false;

    /**
     * -1 means no row is selected; showPasswordDialog needs both this value and selectedPosition
     * to be set.
     */
    public long selectedId = -1;
    public int selectedPosition = -1;

    public QuadaFenPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void showPasswordDialog(String error) {
        if (error == null)
            error = "";
        if (selectedId == -1 || selectedPosition == -1)
            return;
        // Entering a password runs UnshareConfirmCallback, which sends the unshare request;
        // ReturnUnitAction is passed as the dialog's other, no-op action.
        LoginDialog dialog = new LoginDialog(context, new UnshareConfirmCallback(this), error, ReturnUnitAction.instance);
        dialog.dialog.show();
    }

    public void loadWallets(boolean first) {
        if (allLoaded)
            return;

        // Pages hold 10 items; the callbacks capture first to choose between replacing the list
        // and appending to it.
        apiService.getShareWallets(new RequestWallet(pageNumber, 10)).enqueue(new Callback<ResponseQuadaFen>() {
            @Override
            public void onResponse(Call<ResponseQuadaFen> call, Response<ResponseQuadaFen> response) {
                if (view == null)
                    return;

                QuadaFenFragment fragment = (QuadaFenFragment) view;
                fragment.hideProgress();
                if (!first)
                    fragment.loadingMore = false;

                if (response.body() != null) {
                    // An empty page ends paging. On page 1 it also empties the adapter and shows
                    // the empty view; on later pages the list stays as it is.
                    if (response.body().getValue().isEmpty()) {
                        allLoaded = true;
                        if (pageNumber == 1) {
                            List<QuadaFenItem> list = response.body().getValue();
                            QuadaFenAdapter adapter = fragment.adapter;
                            adapter.items.clear();
                            adapter.items.addAll(list);
                            adapter.dataChanged = true;
                            adapter.notifyDataSetChanged();
                            fragment.emptyView.setVisibility(View.VISIBLE);
                        }
                        return;
                    }

                    fragment.emptyView.setVisibility(View.GONE);
                    // Example: the first call gets 10 items for page 1, and pageNumber becomes 2;
                    // a scroll load then appends page 2 and moves it to 3; an empty page 3 sets
                    // allLoaded.
                    if (first) {
                        List<QuadaFenItem> list = response.body().getValue();
                        QuadaFenAdapter adapter = fragment.adapter;
                        adapter.items.clear();
                        adapter.items.addAll(list);
                        adapter.dataChanged = true;
                        adapter.notifyDataSetChanged();
                    } else {
                        List<QuadaFenItem> list = response.body().getValue();
                        QuadaFenAdapter adapter = fragment.adapter;
                        adapter.items.addAll(list);
                        adapter.dataChanged = true;
                        adapter.notifyDataSetChanged();
                        fragment.loadingMore = false;
                    }

                    // A null body, as Retrofit gives for an error reply, leaves pageNumber and the
                    // list unchanged.
                    pageNumber++;
                }
            }

            @Override
            public void onFailure(Call<ResponseQuadaFen> call, Throwable t) {
                if (view == null)
                    return;

                ((QuadaFenFragment) view).hideProgress();
                // Clearing loadingMore after a failed next-page load lets the next scroll ask for
                // the same page again.
                if (!first)
                    ((QuadaFenFragment) view).loadingMore = false;
            }
        });
    }

    public interface QuadaFenView {
    }
}
