/*
 * Fills a sent payment chat row with its time, an amount with currency, the payment description
 * and a selection check box. Each bind sets the time and the check box first, then writes both
 * texts from the payment payload. Every path leaves both text views set, so a reused row keeps no
 * earlier payment's text.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.chat.MessagePaymant;

import app.chat.model.MessageEntity;
import app.chat.conversation.SelectableItemHolder;

public class SentPaymentMessageViewHolder extends SelectableItemHolder {
    @BindView(com.dalmeto.cash.R.id.paymentSentCheckBox)
    public CheckBox checkBox;
    @BindView(com.dalmeto.cash.R.id.messageTime)
    public TextView time;
    @BindView(com.dalmeto.cash.R.id.paymentAmount)
    public TextView amount;
    @BindView(com.dalmeto.cash.R.id.paymentDescription)
    public TextView description;

    public SentPaymentMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindSelectableMessage(MessageEntity message,
                              boolean selected,
                              boolean selectionEnabled) {
        setTimeText(time, message.timeStamp);
        // The check box is updated before the null-payload return, so the selection state still
        // shows on a row that has no payment data.
        MessagePaymant payload = message.payload.getMessagePaymant();
        checkBox.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected);
        if (payload == null) {
            amount.setText("");
            description.setText("");
            return;
        }
        // For example, amount 100 with currency "USD" shows "100 USD". A null amount clears the
        // text.
        if (payload.getAmount() != null)
            amount.setText(payload.getAmount()+" "+payload.getCurency());
        else
            amount.setText("");
        // A null title blanks the description so that a reused row shows no earlier title.
        if (payload.getPaymenDetailTitle() != null)
            description.setText(payload.getPaymenDetailTitle());
        else
            description.setText("");
    }

    @Override
    public CheckBox getCheckBox() {
        return checkBox;
    }
}
