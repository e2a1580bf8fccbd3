package app.loanbook.ui;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;

/**
 * Sets the transaction id under "key_id" on the given intent before it is started.
 */
public final class TransactionExtrasSetter extends f0.s.b.l implements f0.s.a.l {
    @Override
    public Object g(Object obj) {
        Intent intent = (Intent) obj;
        f0.s.b.k.f(intent, "$receiver");
        // The intent is changed in place; the return value carries nothing.
        intent.putExtra("key_id", item.getId());
        return f0.n.a;
    }

    public TransactionExtrasSetter(TransactionItem transactionItem) {
        super(1);
        this.item = transactionItem;
    }

    public final TransactionItem item;
}
