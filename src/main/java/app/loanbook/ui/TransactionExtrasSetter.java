/*
 * Function object used by TransactionListFragment's click handler. Invoked on a new Intent, it
 * stores the wrapped transaction's id under key_id so the opened detail screen receives it, and
 * returns Unit.
 */
package app.loanbook.ui;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionExtrasSetter extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$receiver");
        intent.putExtra("key_id", item.getId());
        return Unit.INSTANCE;
    }

    public TransactionExtrasSetter(TransactionItem transactionItem) {
        super(1);
        this.item = transactionItem;
    }

    public final TransactionItem item;
}
