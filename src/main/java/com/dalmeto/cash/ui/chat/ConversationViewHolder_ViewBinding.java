/*
 * Assigns each row view of a ConversationViewHolder by ID, with castView checking the type of each
 * typed field. deleteView and viewBackgroundUnread are plain View fields, so they are assigned
 * without a cast. unbind clears nothing, so the holder keeps its references.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class ConversationViewHolder_ViewBinding implements Unbinder {
    public ConversationViewHolder_ViewBinding(ConversationViewHolder holder, View view) {
        // Lookups here use findViewById, which, unlike findRequiredView, does not itself throw for
        // an absent ID.
        View subview = view.findViewById(R.id.layout_conversation);
        // castView reports a view of the wrong type with the field name in its error message.
        holder.foregroundView = Utils.castView(subview, R.id.layout_conversation, "field 'foregroundView'", ConstraintLayout.class);
        holder.swipeRevealLayout = Utils.castView(view.findViewById(R.id.transaction_swipe_delete_layout), R.id.transaction_swipe_delete_layout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
        // The field type is View, so the lookup result is stored directly with no type check.
        holder.deleteView = view.findViewById(R.id.swipe_layout_conversation_item_back);
        holder.textViewUnreadCount = Utils.castView(view.findViewById(R.id.textView_unread_count), R.id.textView_unread_count, "field 'textViewUnreadCount'", TextView.class);
        holder.textViewLayoutUnread = Utils.castView(view.findViewById(R.id.textView_layout_unread), R.id.textView_layout_unread, "field 'textViewLayoutUnread'", FrameLayout.class);

        holder.imageViewConversation = Utils.castView(view.findViewById(R.id.imageView_conversation), R.id.imageView_conversation, "field 'imageViewConversation'", ProfileImageLayout.class);
        holder.textViewConversationLastMessage = Utils.castView(view.findViewById(R.id.textView_conversation_last_message), R.id.textView_conversation_last_message, "field 'textViewConversationLastMessage'", TextView.class);
        holder.textViewConversationDate = Utils.castView(view.findViewById(R.id.textView_conversation_date), R.id.textView_conversation_date, "field 'textViewConversationDate'", TextView.class);
        holder.textViewConversationName = Utils.castView(view.findViewById(R.id.textView_conversation_name), R.id.textView_conversation_name, "field 'textViewConversationName'", TextView.class);
        holder.viewBackgroundUnread = view.findViewById(R.id.view_background_unread);
        View subView2 = view.findViewById(R.id.line);
        TextView textView = Utils.castView(view.findViewById(R.id.initialsTextView), R.id.initialsTextView, "field 'initialsTextView'", TextView.class);
    }

    public void unbind() {
    }
}
