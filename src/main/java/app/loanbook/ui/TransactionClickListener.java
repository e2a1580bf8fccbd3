/*
 * Row click listener that reads the holder's current adapter position at click time, fetches that
 * item from the adapter's current list and passes it to the adapter's onItemClick callback.
 */
package app.loanbook.ui;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionClickListener implements View.OnClickListener {

  public final TransactionAdapter adapter;
  public final TransactionViewHolder holder;

  public TransactionClickListener(TransactionAdapter transactionAdapter, TransactionViewHolder transactionViewHolder) {
    this.adapter = transactionAdapter;
    this.holder = transactionViewHolder;
  }

  @Override
  public final void onClick(View view) {
    ListAdapter transactionAdapter = this.adapter;
    int adapterPosition = this.holder.getAdapterPosition();
    // NO_POSITION (-1) means the holder has no current position, for example during removal, so
    // the click is dropped instead of indexing the list with -1.
    if (adapterPosition == RecyclerView.NO_POSITION) {
      return;
    }
    TransactionItem item = (TransactionItem) transactionAdapter.getCurrentList().get(adapterPosition);
    Function1<TransactionItem, Unit> onItemClick = this.adapter.onItemClick;
    Intrinsics.checkNotNullExpressionValue(item, "item");
    onItemClick.invoke(item);
  }
}
