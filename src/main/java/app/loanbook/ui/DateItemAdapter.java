/*
 * RecyclerView adapter that shows each DateItem's text as one row, reusing the loan item row
 * layout and its view holder. The list is kept as passed in, not copied, so later changes to it
 * appear only after the caller notifies the adapter.
 */
package app.loanbook.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.applyloan.LoanItemAdapter;
import com.dalmeto.cash.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DateItemAdapter extends RecyclerView.Adapter {
  public final List<DateItem> items;

  public DateItemAdapter(List<DateItem> list) {
    Intrinsics.checkNotNullParameter(list, "items");
    this.items = list;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // This cast holds because onCreateViewHolder below only ever creates LoanItemViewHolder
    // instances.
    LoanItemAdapter.LoanItemViewHolder loanItemViewHolder = (LoanItemAdapter.LoanItemViewHolder) viewHolder;
    TextView textView = loanItemViewHolder.amountText;
    Intrinsics.checkNotNullExpressionValue(textView, "holder.textTitle");
    textView.setText(items.get(i).text);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    return new LoanItemAdapter.LoanItemViewHolder(
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_loan_item, viewGroup, false));
  }
}
