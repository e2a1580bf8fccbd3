package com.dalmeto.cash.ui.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.utilities.LastMessageHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for one conversation. The view fields stay null until ButterKnife.bind runs in the
 * constructor.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {


    @BindView()
    public com.chauthai.swipereveallayout.SwipeRevealLayout swipeRevealLayout;
    @BindView()
    public android.widget.FrameLayout textViewLayoutUnread;
    @BindView()
    public android.widget.TextView textViewUnreadCount;
    @BindView()
    public View viewBackgroundUnread;
    @BindView()
    public androidx.constraintlayout.widget.ConstraintLayout foregroundView;
    @BindView()
    public View deleteView;


    @BindView()
    public com.dalmeto.cash.view.ProfileImageLayout imageViewConversation;
    @BindView()
    public android.widget.TextView textViewConversationLastMessage;
    @BindView()
    public android.widget.TextView textViewConversationDate;
    @BindView()
    public android.widget.TextView textViewConversationName;

    public final LastMessageHelper lastMessageHelper;

    public ConversationViewHolder(View itemView, LastMessageHelper messageHelper) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Both arguments must be non-null. A null throws before any field is set.
        Intrinsics.checkNotNullParameter(messageHelper, "lastMessageHelper");

        this.lastMessageHelper = messageHelper;
        // The helper is stored before binding, so it is already available once the view fields are
        // filled.
        ButterKnife.bind(this,itemView);
    }

}
