/*
 * Fills a received post chat row with its time, a remote image, an amount with currency and a
 * title. bind first resets the image request and all the texts, then sets only the parts the
 * payload carries, so a recycled row never shows an earlier post's image or text. The image loads
 * through Glide as the app's request manager type, with one placeholder drawable used while
 * loading and on failure.
 */
package com.dalmeto.cash.ui.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.MessagePost;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;
import app.chat.model.MessageEntity;
import app.chat.conversation.MessageViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ReceivedPostMessageViewHolder extends MessageViewHolder {

    @BindView(R.id.messageTime)
    public TextView messageTime;
    @BindView(R.id.postImage)
    public ImageView postImage;
    @BindView(R.id.postAmount)
    public TextView amount;
    @BindView(R.id.postTitle)
    public TextView title;
    public ReceivedPostMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(MessageEntity message) {
        setTimeText(messageTime, message.timeStamp);

        MessagePost payload = message.payload.getMessagePost();
        // Clearing any pending Glide request first keeps an earlier, slower load from landing in
        // this reused image view after the new message is bound.
        Glide.with(itemView.getContext()).clear(postImage);
        postImage.setImageDrawable(null);
        amount.setText("");
        title.setText("");
        if (payload == null) {
            return;
        }
        if (payload.getImageUrl() != null) {
            AppRequestBuilder<Drawable> requestBuilder = ((AppRequestManager) Glide.with(itemView.getContext()))
                    .load(payload.getImageUrl());
            requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            // The placeholder is set both on the builder and again in the applied options, and the
            // error drawable is the same one, so a failed load looks like one still in progress.
            requestBuilder.placeholder(R.drawable.place_holder).apply(new RequestOptions()
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)).into(postImage);
        }
        if (payload.getAmount() != null)
            amount.setText(payload.getAmount()+" "+payload.getCurency());
        if (payload.getPostDetailTitle() != null)
            title.setText(payload.getPostDetailTitle());
    }
}
