/*
 * Shows loan limit rows in a RecyclerView. Each row shows the formatted amount and its currency,
 * or stays blank when it is a padding row, and each row gets a click listener tied to its item.
 * Callers swap the list by assigning items and then calling notifyDataSetChanged.
 */
package app.applyloan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LoanItem;
import app.ui.profile2.AppUtils;

import com.dalmeto.cash.R;

import java.util.ArrayList;
import java.util.List;

public class LoanItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Starts empty, so getItemCount returns zero until a list is assigned.
   */
  public List<LoanItem> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof LoanItemViewHolder) {
      LoanItemViewHolder h = (LoanItemViewHolder) holder;
      LoanItem item = items.get(position);
      // A value of -1 marks an empty padding row
      if (item.value == -1L) {
        h.amountText.setText("");
      } else {
        // Example: value 50000 prints formatCount(50000), a space, then the currency string the
        // row was built with.
        String text =
            "" + AppUtils.getInstance().formatCount(item.value) + " " + item.currency;

        h.amountText.setText(text);

          h.amountText.setTextColor(
              ContextCompat.getColor(h.itemView.getContext(), R.color.colorText));
      }
      // A fresh listener is made on every bind, so a recycled holder always points at the item now
      // shown in it.
      h.itemView.setOnClickListener(new LoanItemClickListener(this, item));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_loan_item, parent, false);

    return new LoanItemViewHolder(view);
  }
  public static class LoanItemViewHolder extends RecyclerView.ViewHolder {

    public TextView amountText;

    public LoanItemViewHolder(View view) {
      super(view);

      // Looks up the row's TextView once per holder, so binding does not search the view tree
      // again.
      amountText = (TextView) view.findViewById(R.id.textView);
    }


  }
}
