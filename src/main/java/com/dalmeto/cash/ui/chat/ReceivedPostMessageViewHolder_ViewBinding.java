/*
 * Connects the received post holder's time, image, amount and title fields to their views by id,
 * casting each to its widget type. The row must also contain a currency text view and a check box
 * with the given ids. Every lookup throws if its id is missing or the view has another type.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;

public class ReceivedPostMessageViewHolder_ViewBinding implements Unbinder {
  public ReceivedPostMessageViewHolder_ViewBinding(ReceivedPostMessageViewHolder target,
      View source) {
    target.messageTime = Utils.castView(Utils.findRequiredView(source, R.id.messageTime, "field 'messageTime'"), R.id.messageTime, "field 'messageTime'", TextView.class);
    target.postImage = Utils.castView(Utils.findRequiredView(source, R.id.postImage, "field 'postImage'"), R.id.postImage, "field 'postImage'", ImageView.class);
    // The amount field uses the postAmount id; bind writes the currency into this same view next
    // to the number.
    target.amount = Utils.castView(Utils.findRequiredView(source, R.id.postAmount, "field 'amount'"), R.id.postAmount, "field 'amount'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.postCurrency, "field 'currency'"), R.id.postCurrency, "field 'currency'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.postTitle, "field 'title'"), R.id.postTitle, "field 'title'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.postReceivedCheckBox, "field 'checkBox'"), R.id.postReceivedCheckBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
  }
}
