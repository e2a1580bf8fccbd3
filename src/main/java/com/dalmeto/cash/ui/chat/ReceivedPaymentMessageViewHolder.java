/*
 * Fills a received payment chat row with its time, an amount line and a description line taken
 * from the payment payload. The constructor looks up the views once through the matching
 * ReceivedPaymentMessageViewHolder_ViewBinding class. bind runs for each message shown, and every
 * branch writes both text views, so a reused row never keeps an earlier message's text.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.chat.MessagePaymant;

import app.chat.model.MessageEntity;
import app.chat.conversation.MessageViewHolder;

public class ReceivedPaymentMessageViewHolder extends MessageViewHolder {

    @BindView(com.dalmeto.cash.R.id.messageTime)
    public TextView tvTime;
    @BindView(com.dalmeto.cash.R.id.paymentAmount)
    public TextView tvAmount;
    @BindView(com.dalmeto.cash.R.id.paymentDescription)
    public TextView tvDescription;

    public ReceivedPaymentMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(MessageEntity message) {
        setTimeText(tvTime, message.timeStamp);

        MessagePaymant payload = message.payload.getMessagePaymant();
        // A message with no payment payload still shows its time but blanks both amount and
        // description.
        if (payload == null) {
            tvAmount.setText("");
            tvDescription.setText("");
            return;
        }
        if (payload.getAmount() != null)
            tvAmount.setText(payload.getAmount()+" "+payload.getCurency());
        else
            tvAmount.setText("");
        if (payload.getPaymenDetailTitle() != null)
            tvDescription.setText(payload.getPaymenDetailTitle());
        else
            tvDescription.setText("");
    }
}
