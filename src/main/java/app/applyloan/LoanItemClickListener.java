/*
 * Handles clicks on a loan row. It keeps the row's adapter and item, and each click redraws every
 * row of that adapter through notifyDataSetChanged.
 */
package app.applyloan;

import android.view.View;

import app.model.LoanItem;

public final class LoanItemClickListener implements View.OnClickListener {
   public final LoanItemAdapter adapter;
   public final LoanItem item;
   @Override
   public final void onClick(View view) {
      LoanItemAdapter adapter = this.adapter;
      LoanItem item = this.item;
      long value = item.value;
      adapter.notifyDataSetChanged();
   }

   public LoanItemClickListener(LoanItemAdapter adapter, LoanItem item) {
      this.adapter = adapter;
      this.item = item;

   }
}
