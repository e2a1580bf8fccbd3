/*
 * Connects the received payment holder's three text-view fields to views in its row by id, casting
 * each one to TextView.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

public class ReceivedPaymentMessageViewHolder_ViewBinding implements Unbinder {
  public ReceivedPaymentMessageViewHolder_ViewBinding(ReceivedPaymentMessageViewHolder target,
      View source) {
    // Each lookup throws if the id is missing from the row or the view is not a TextView, so a
    // layout mismatch fails when the holder is built rather than later in bind.
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.messageTime, "field 'tvTime'"), R.id.messageTime, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.paymentAmount, "field 'tvAmount'"), R.id.paymentAmount, "field 'tvAmount'", TextView.class);
    target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.paymentDescription, "field 'tvDescription'"), R.id.paymentDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
