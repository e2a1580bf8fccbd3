/*
 * Handles the reply to an unshare request. A confirmed success removes the selected row from the
 * list, and a 409 conflict about the password reopens the password prompt with the server's
 * message.
 */
package app.quadafen.fragment;

import com.dalmeto.cash.networking.model.response_un_share_wallet.ResponseUnShare;

import app.network2.GsonProvider;

import app.wallet.sharedadapter.QuadaFenAdapter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnshareCallback implements Callback<ResponseUnShare> {

    public final QuadaFenPresenter presenter;

    public UnshareCallback(QuadaFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<ResponseUnShare> call, Response<ResponseUnShare> response) {
        if (presenter.view == null)
            return;

        ((QuadaFenFragment) presenter.view).hideProgress();

        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isValue()) {
                int position = presenter.selectedPosition;
                QuadaFenAdapter adapter = ((QuadaFenFragment) presenter.view).adapter;
                // The layout state kept under this row's id is closed first, because the id is
                // read from the item about to be removed; selectedPosition must still point at
                // that same row.
                adapter.selectionStore.closeLayout(String.valueOf(adapter.items.get(position).getId()));
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }

        // errorBody is read once as text; if reading fails, error stays as it was initialised.
        if (response.errorBody() != null) {
            String error = "";
            try {
                error = error + response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (response.code() == 409) {
                com.dalmeto.cash.networking.error_model.Error error_1 = GsonProvider.getGson()
                        .fromJson(error, com.dalmeto.cash.networking.error_model.Error.class);
                // Only an error whose field name is password reopens the dialog, and
                // showPasswordDialog still needs a selected row to show it.
                if (error_1 != null && "password".equals(error_1.getFieldName())) {
                    presenter.showPasswordDialog(error_1.getMessage());
                }
            }
        }


    }

    @Override
    public void onFailure(Call<ResponseUnShare> call, Throwable t) {
        if (presenter.view == null)
            return;

        ((QuadaFenFragment) presenter.view).hideProgress();
    }
}
