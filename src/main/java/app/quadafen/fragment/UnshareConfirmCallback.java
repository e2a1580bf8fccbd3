/*
 * Receives the password typed into LoginDialog, shows the fragment's progress view and sends the
 * unshare request for the selected wallet, passing the reply to UnshareCallback.
 */
package app.quadafen.fragment;

import android.view.View;

import com.dalmeto.cash.networking.model.response_un_share_wallet.RequestUnShare;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnshareConfirmCallback implements Function1<String, Unit> {

    public final QuadaFenPresenter presenter;

    public UnshareConfirmCallback(QuadaFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(String password) {
        ((QuadaFenFragment) presenter.view).progressView.setVisibility(View.VISIBLE);
        // presenter.view is used without a null check, so this relies on the fragment still being
        // linked to the presenter.
        presenter.apiService.unShareWallet(new RequestUnShare(
                password, presenter.selectedId)).enqueue(new UnshareCallback(presenter));

        return Unit.INSTANCE;
    }
}
