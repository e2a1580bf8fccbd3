/*
 * Presenter behind the pay screen: it holds the API and wallet repository, the attached view and
 * context, and a handler for the main thread. loadPaymentOptions fetches the wallet choices for
 * pendingRequestId and posts the results back through mainHandler. showConfirmDialog remembers a
 * pending payment's details so that a password retry can reuse them.
 */
package app.pay.checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.payment_optians.ResponsePaymentOptions;

import app.chat.data.WalletRepository;
import app.dialog.LoginDialog;
import app.dialog.WalletListItem;
import app.market.TransferViewModel;
import app.network2.ApiService;
import app.profile.UserProfile;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class PaymentPresenter {
    public final ApiService api;
    public final WalletRepository session;
    public PaymentView view;
    public Context context;
    /**
     * Runnables posted here run on the main thread, where views may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long pendingRequestId;
    public String pendingTitle;
    public String pendingPayload;
    public int pendingIndex;
    public long pendingAmount;
    public Long pendingBalanceLimit;

    public PaymentPresenter(ApiService api, WalletRepository session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Stores the arguments before showing the login dialog; PaymentCallback relies on them when it
     * reopens the dialog after a password error.
     */
    public void showConfirmDialog(String message, String title, String payload, int index, long amount, Long balanceLimit) {
        this.pendingTitle = title;
        this.pendingPayload = payload;
        this.pendingIndex = index;
        this.pendingAmount = amount;
        this.pendingBalanceLimit = balanceLimit;
        (new LoginDialog(this.context, new PayFromChatHandler(this), message, UnitProvider.INSTANCE)).dialog.show();
    }

    public final void loadPaymentOptions() {
        UserProfile profile = this.session.getCurrent();
        try {
            // execute() runs the request synchronously and blocks the calling thread. The (int)
            // cast keeps only the low 32 bits, e.g. 4294967297 becomes 1.
            Response response = this.api.getPaymentOptions((int) this.pendingRequestId).execute();
            if (response.isSuccessful() && response.body() != null) {
                // A balance error posts a shared-wallet update first; the wallet list is built and
                // posted either way.
                if (((ResponsePaymentOptions) response.body()).getHasBalanceError()) {
                    this.mainHandler.post(new SharedWalletsUpdater(this, response));
                }

                List<WalletListItem> items = TransferViewModel.Companion.buildWalletItems(profile.displayName, (ResponsePaymentOptions) response.body(), this.context.getString(R.string.my_wallet), this.context.getString(R.string.shared_wallet), this.context.getString(R.string.amd));
                this.mainHandler.post(new WalletListUpdater(this, items));
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.mainHandler.post(new CanSendMoneyErrorNotifier(this));
        }

    }

    public interface PaymentView {
    }
}
