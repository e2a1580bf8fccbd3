/*
 * Connects the sent payment holder's time, amount, description and check box fields to their views
 * by id, casting each one to TextView or CheckBox. A missing id or wrong view type throws while
 * the holder is being built, before bind can run.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

public class SentPaymentMessageViewHolder_ViewBinding implements Unbinder {
  public SentPaymentMessageViewHolder_ViewBinding(SentPaymentMessageViewHolder target,
      View source) {
    target.time = Utils.castView(Utils.findRequiredView(source, R.id.messageTime, "field 'time'"), R.id.messageTime, "field 'time'", TextView.class);
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.paymentAmount, "field 'amount'"), R.id.paymentAmount, "field 'amount'", TextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.paymentDescription, "field 'description'"), R.id.paymentDescription, "field 'description'", TextView.class);
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.paymentSentCheckBox, "field 'checkBox'"), R.id.paymentSentCheckBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
