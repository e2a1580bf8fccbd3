/*
 * Handles a choice from a selectable source list in BuyPostActivity. For the entry whose id is the
 * empty string, it first checks the first wallet item held by the view model. A zero balance or an
 * overdue flag shows a message and returns, leaving the selection unchanged. Otherwise, and for
 * any other id, it tells the view model to select the source by id and writes the item's text into
 * the source field.
 */
package app.market;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.market.BuyPostActivity;

import java.util.List;

import app.dialog.SelectableItem;
import app.dialog.WalletListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuyPostSelectedFunction extends Lambda implements Function1 {
    public final BuyPostActivity buyPostActivity;

    public BuyPostSelectedFunction(BuyPostActivity buyPostActivity) {
        super(1);
        this.buyPostActivity = buyPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        SelectableItem selectableItem2 = (SelectableItem) obj;
        Intrinsics.checkNotNullParameter(selectableItem2, "it");
        // The balance check runs only for the empty-string id, and a null balance skips it.
        // Example: balance 0.0 shows the insufficient-balance message and returns, while balance
        // 250.0 falls through to the overdue check.
        if (Intrinsics.areEqual(selectableItem2.getId(), "")) {
            BuyPostActivity buyPostActivity2 = this.buyPostActivity;
            int i = BuyPostActivity.initMarker;
            // walletItems must already hold a non-empty list here; a null value fails the not-null
            // check and an empty list throws on get(0).
            Object items = buyPostActivity2.getViewModel().walletItems.getValue();
            Intrinsics.checkNotNull(items);
            if (((WalletListItem) ((List) items).get(0)).balance != null) {
                Object items2 = this.buyPostActivity.getViewModel().walletItems.getValue();
                Intrinsics.checkNotNull(items2);
                if (Intrinsics.areEqual(((WalletListItem) ((List) items2).get(0)).balance, ((double) 0))) {
                    BuyPostActivity buyPostActivity3 = this.buyPostActivity;
                    String string = buyPostActivity3.getString(R.string.balance_not_sufficient_to_proceed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.balan\u2026ot_sufficient_to_proceed)");
                    BuyPostActivity.showMessage(buyPostActivity3, string, false);
                    return Unit.INSTANCE;
                }
            }
        }
        // This runs after the balance test, so a zero balance reports that message even when an
        // overdue amount is also flagged.
        if (Intrinsics.areEqual(selectableItem2.getId(), "")) {
            BuyPostActivity buyPostActivity4 = this.buyPostActivity;
            int i2 = BuyPostActivity.initMarker;
            Object items3 = buyPostActivity4.getViewModel().walletItems.getValue();
            Intrinsics.checkNotNull(items3);
            if (((WalletListItem) ((List) items3).get(0)).hasOverdue) {
                BuyPostActivity buyPostActivity5 = this.buyPostActivity;
                String string2 = buyPostActivity5.getString(R.string.you_have_an_overdue_amount);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.you_have_an_overdue_amount)");
                BuyPostActivity.showMessage(buyPostActivity5, string2, false);
                return Unit.INSTANCE;
            }
        }
        BuyPostActivity buyPostActivity6 = this.buyPostActivity;
        int i3 = BuyPostActivity.initMarker;
        // Reached only when neither check returned early.
        buyPostActivity6.getViewModel().selectSource(selectableItem2.getId());
        BuyPostActivity.getBinding(this.buyPostActivity).sourceText.setText(selectableItem2.getText());
        return Unit.INSTANCE;
    }
}
