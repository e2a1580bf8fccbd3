/*
 * Function1 handed to LoginDialog. Its String argument is sent with the state's walletId as a
 * share-wallet request, and ShareWalletCallback handles the answer.
 */
package app.belvivio;

import com.dalmeto.cash.networking.model.response_shared_wallet.RequestShareWallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareWalletAction implements Function1 {
    public final QuadaFenState QuadaFenState;

    public ShareWalletAction(QuadaFenState quadaFenState) {
        this.QuadaFenState = quadaFenState;
    }

    @Override
    public final Object invoke(Object obj) {
        QuadaFenState quadaFenState = this.QuadaFenState;
        // A non-String argument fails the cast; each call builds a new callback, and all of them
        // share the same state.
        quadaFenState.repository.storeShareWallet(new RequestShareWallet(quadaFenState.walletId, (String) obj)).enqueue(new ShareWalletCallback(quadaFenState));
        return Unit.INSTANCE;
    }
}
