/*
 * View holder for post messages. It shows the timestamp and the selection checkbox, then fills an
 * image, a title and an amount from the message's post payload. Every bind first clears the Glide
 * request, image, title and amount, so a recycled holder never keeps the previous post's data. It
 * then fills only the parts the post provides.
 */
package app.chat.conversation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.AppRequestBuilder;
import common.util.ViewModelUtils;
import app.chat.model.MessageEntity;

import com.dalmeto.cash.R;
import com.dalmeto.cash.chat.MessagePost;

public class PostMessageViewHolder extends SelectableItemHolder {
    public CheckBox selectionBox;
    public TextView timeView;
    public ImageView postImageView;
    public TextView titleView;
    public TextView amountView;

    public PostMessageViewHolder(View view) {
        super(view);
        this.selectionBox = (CheckBox) view.findViewById(R.id.check_box_message_post_sent);
        this.timeView = (TextView) view.findViewById(R.id.messageTime);
        this.postImageView = (ImageView) view.findViewById(R.id.postImage);
        this.titleView = (TextView) view.findViewById(R.id.postTitle);
        this.amountView = (TextView) view.findViewById(R.id.postAmount);
        TextView currencyView = (TextView) view.findViewById(R.id.postCurrency);
    }

    @Override
    public CheckBox getCheckBox() {
        return this.selectionBox;
    }

    @Override
    public void bindSelectableMessage(MessageEntity messageEntity, boolean isSelected, boolean selectionMode) {
        setTimeText(this.timeView, messageEntity.timeStamp);
        // payload is read without a null check, so a message bound here must carry a payload.
        MessagePost messagePost = messageEntity.payload.getMessagePost();
        // 0 is View.VISIBLE and 8 is View.GONE, so the checkbox takes no space outside selection
        // mode.
        this.selectionBox.setVisibility(selectionMode ? 0 : 8);
        this.selectionBox.setChecked(isSelected);
        // Clearing cancels any pending load for this recycled view, so an older image cannot land
        // after the rebind.
        com.bumptech.glide.Glide.with(this.itemView.getContext()).clear(this.postImageView);
        this.postImageView.setImageDrawable(null);
        this.titleView.setText("");
        this.amountView.setText("");
        if (messagePost == null) {
            return;
        }
        // The image load is skipped when there is no image URL. Title and amount stay empty
        // when null.
        if (messagePost.getImageUrl() != null) {
            AppRequestBuilder<Drawable> request = ((app.base.AppRequestManager) com.bumptech.glide.Glide.with(this.itemView.getContext())).load(messagePost.getImageUrl());
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            // The placeholder shows while the image loads and also replaces it if the load fails;
            // centerCrop fills the view.
            request.placeholder(R.drawable.place_holder).apply(((com.bumptech.glide.request.RequestOptions) com.bumptech.glide.request.RequestOptions.centerCropTransform().placeholder(R.drawable.place_holder)).error(R.drawable.place_holder)).into(this.postImageView);
        }
        if (messagePost.getAmount() != null) {
            // Amount and currency are joined with one space; for example, 150 and USD give "150
            // USD".
            this.amountView.setText(messagePost.getAmount() + " " + messagePost.getCurency());
        }
        if (messagePost.getPostDetailTitle() != null) {
            this.titleView.setText(messagePost.getPostDetailTitle());
        }
    }
}
