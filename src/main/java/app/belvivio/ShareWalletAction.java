package app.belvivio;

import com.dalmeto.cash.networking.model.response_shared_wallet.RequestShareWallet;

import f0.n;

public final class ShareWalletAction implements f0.s.a.l {
    public final QuadaFenState QuadaFenState;

    public ShareWalletAction(QuadaFenState quadaFenState) {
        this.QuadaFenState = quadaFenState;
    }

    @Override
    public final Object g(Object obj) {
        QuadaFenState quadaFenState = this.QuadaFenState;
        quadaFenState.repository.shareWallet(new RequestShareWallet(quadaFenState.walletId, (String) obj)).r0(new ShareWalletCallback(quadaFenState));
        return n.a;
    }
}
