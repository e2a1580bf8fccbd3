package app.pay.checkout;

import app.dialog.SelectableItem;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.pay.PayActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaySourceSelectHandler implements Function1 {
    public final PayActivity activity;

    public PaySourceSelectHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        PayActivity payActivity = activity;
        SelectableItem item = (SelectableItem) o;
        Objects.requireNonNull(payActivity);
        Unit unit;
        // Only wallets[0] is checked, so the list must be non-empty. An item with an empty id is
        // refused when that wallet has a zero balance or an overdue amount: the dialog shows and
        // walletId keeps its old value.
        if (item.getId().equals("") && payActivity.wallets.get(0).balance != null
                && payActivity.wallets.get(0).balance.doubleValue() == 0.0d) {
            payActivity.showConfirmDialog(payActivity.getString(R.string.balance_not_sufficient_to_proceed), Boolean.FALSE);
            unit = Unit.INSTANCE;
        } else if (item.getId().equals("") && payActivity.wallets.get(0).hasOverdue) {
            payActivity.showConfirmDialog(payActivity.getString(R.string.you_have_an_overdue_amount), Boolean.FALSE);
            unit = Unit.INSTANCE;
        } else {
            payActivity.walletId = item.getId();
            payActivity.walletField.setText(item.getText());
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
