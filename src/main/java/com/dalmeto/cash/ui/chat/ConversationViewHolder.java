/*
 * Row holder for the conversation list. The constructor stores the LastMessageHelper and lets
 * ButterKnife fill the @BindView fields from the row view. bind then copies one ConversationEntity
 * into those views, and for the preview line it uses lastMessageText, which parses the stored last
 * message with the helper's Gson.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.chat.model.ConversationEntity;
import app.ui.profile2.DateFormatUtils;

import com.dalmeto.cash.utilities.LastMessageHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {


    @BindView(com.dalmeto.cash.R.id.transaction_swipe_delete_layout)
    public com.chauthai.swipereveallayout.SwipeRevealLayout swipeRevealLayout;
    @BindView(com.dalmeto.cash.R.id.textView_layout_unread)
    public android.widget.FrameLayout textViewLayoutUnread;
    @BindView(com.dalmeto.cash.R.id.textView_unread_count)
    public android.widget.TextView textViewUnreadCount;
    @BindView(com.dalmeto.cash.R.id.view_background_unread)
    public View viewBackgroundUnread;
    @BindView(com.dalmeto.cash.R.id.layout_conversation)
    public androidx.constraintlayout.widget.ConstraintLayout foregroundView;
    @BindView(com.dalmeto.cash.R.id.swipe_layout_conversation_item_back)
    public View deleteView;


    @BindView(com.dalmeto.cash.R.id.imageView_conversation)
    public com.dalmeto.cash.view.ProfileImageLayout imageViewConversation;
    @BindView(com.dalmeto.cash.R.id.textView_conversation_last_message)
    public android.widget.TextView textViewConversationLastMessage;
    @BindView(com.dalmeto.cash.R.id.textView_conversation_date)
    public android.widget.TextView textViewConversationDate;
    @BindView(com.dalmeto.cash.R.id.textView_conversation_name)
    public android.widget.TextView textViewConversationName;

    /**
     * Supplies the Gson instance that lastMessageText parses with.
     */
    public final LastMessageHelper lastMessageHelper;

    public ConversationViewHolder(View itemView, LastMessageHelper messageHelper) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(messageHelper, "lastMessageHelper");

        this.lastMessageHelper = messageHelper;
        // Runs after the helper is stored; the @BindView fields stay null until this call.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Fills the row: picture, name, last message (its text, or the kind of message), its time and
     * the unread count.
     */
    public void bind(ConversationEntity conversation) {
        imageViewConversation.setProfile(conversation.profilePicture, conversation.accountType, conversation.conversationName, null, conversation.removed);
        textViewConversationName.setText(conversation.conversationName);
        textViewConversationLastMessage.setText(lastMessageText(conversation.lastMessage));
        // The pattern gives day and month with hour and minute, without a year.
        textViewConversationDate.setText(DateFormatUtils.convertMilliSecondsToString(conversation.lastMessageTimeStamp, "dd.MM HH:mm"));
        // The badge and its background are shown only for a count above 0. The count text is set
        // on every bind, even when hidden, so a recycled row never keeps an older number.
        int unreadVisibility = conversation.unreadCount > 0 ? View.VISIBLE : View.GONE;
        textViewLayoutUnread.setVisibility(unreadVisibility);
        viewBackgroundUnread.setVisibility(unreadVisibility);
        textViewUnreadCount.setText(String.valueOf(conversation.unreadCount));
    }

    /** A last message stored as message JSON, escaped or not, shows its text or its kind; plain text shows as is. */
    private String lastMessageText(String lastMessage) {
        // A conversation without a last message shows an empty preview.
        if (lastMessage == null) {
            return "";
        }
        try {
            LastMessageHelper.MessageWithType message;
            try {
                // The raw value is parsed first; only a JsonParseException leads to the decoded
                // retry below.
                message = lastMessageHelper.gson.fromJson(lastMessage, LastMessageHelper.MessageWithType.class);
            } catch (com.google.gson.JsonParseException e) {
                // Sent messages are stored escaped (ChatRepository.sendMessage): retry decoded, as the message pages do.
                message = lastMessageHelper.gson.fromJson(org.apache.commons.lang3.StringEscapeUtils.unescapeJava(lastMessage), LastMessageHelper.MessageWithType.class);
            }
            // A null result, or one without a type, falls through to show the raw string.
            if (message != null && message.getType() != null) {
                switch (message.getType()) {
                    case TYPE_POST:
                        return itemView.getContext().getString(com.dalmeto.cash.R.string.post);
                    case TYPE_PAYMENT:
                        return itemView.getContext().getString(com.dalmeto.cash.R.string.paymant);
                    case TYPE_IMAGE:
                    // Single and multi-image messages share the same photo label.
                    case TYPE_MULTI_IMAGE:
                        return itemView.getContext().getString(com.dalmeto.cash.R.string.photo);
                    case TYPE_FILE:
                        return itemView.getContext().getString(com.dalmeto.cash.R.string.file);
                    case TYPE_LOCATION:
                        return itemView.getContext().getString(com.dalmeto.cash.R.string.location);
                    default:
                        // Every other type shows the message content, or an empty string when
                        // there is none.
                        return message.getContent() != null ? message.getContent() : "";
                }
            }
        } catch (com.google.gson.JsonParseException ignored) {
        }
        // Reached when no type was found or both parses fail, so plain text that is not JSON is
        // shown unchanged.
        return lastMessage;
    }
}
