package app.pay.checkout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

import app.dialog.WalletListItem;

import java.util.List;

public final class WalletListUpdater implements Runnable {
    public final PaymentPresenter owner;
    public final List wallets;

    public WalletListUpdater(PaymentPresenter owner, List wallets) {
        this.owner = owner;
        this.wallets = wallets;
    }

    @Override
    public final void run() {
        PaymentPresenter presenter = owner;
        List wallets = this.wallets;
        PaymentPresenter.PaymentView paymentView = presenter.view;
        if (paymentView != null) {
            ((PayActivity) paymentView).hideProgress();
            PayActivity payActivity = (PayActivity) presenter.view;
            payActivity.wallets = wallets;
            // walletId is reset first, so an empty list, or a refused first wallet with no second
            // entry, leaves no wallet selected.
            payActivity.walletId = null;
            if (!wallets.isEmpty()) {
                // A first entry with an empty id and a zero balance, or with an overdue amount, is
                // passed over for the second entry. With no second entry, the dialog is shown with
                // TRUE and the wallet field keeps its old text.
                if (((WalletListItem) wallets.get(0)).id.equals("") && ((WalletListItem) wallets.get(0)).balance != null && ((WalletListItem) wallets.get(0)).balance.doubleValue() == 0.0d) {
                    if (wallets.size() > 1) {
                        payActivity.walletField.setText(((WalletListItem) wallets.get(1)).text);
                        payActivity.walletId = ((WalletListItem) wallets.get(1)).id;
                    } else {
                        String message = payActivity.getString(R.string.balance_not_sufficient_to_proceed);
                        payActivity.showConfirmDialog(message, Boolean.TRUE);
                    }
                } else if (((WalletListItem) wallets.get(0)).id.equals("") && ((WalletListItem) wallets.get(0)).hasOverdue) {
                    if (wallets.size() > 1) {
                        payActivity.walletField.setText(((WalletListItem) wallets.get(1)).text);
                        payActivity.walletId = ((WalletListItem) wallets.get(1)).id;
                    } else {
                        String message2 = payActivity.getString(R.string.you_have_an_overdue_amount);
                        payActivity.showConfirmDialog(message2, Boolean.TRUE);
                    }
                } else {
                    payActivity.walletField.setText(((WalletListItem) wallets.get(0)).text);
                    payActivity.walletId = ((WalletListItem) wallets.get(0)).id;
                }
            }
        }
    }
}
