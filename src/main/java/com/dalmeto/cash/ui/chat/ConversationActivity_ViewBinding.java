/*
 * Attaches two debounced click handlers to a ConversationActivity's views. The plus button opens a
 * ChatActionDialog that carries the activity's showMoneyTransfer flag and an AttachMenuAction as
 * its action callback. The profile area opens ProfileActivity for the conversation's profile ID.
 * findRequiredView throws if either view is missing, and unbind leaves both listeners in place.
 */
package com.dalmeto.cash.ui.chat;

import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import app.chat.conversation.AttachMenuAction;
import app.chat.conversation.ChatActionDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ConversationActivity_ViewBinding implements Unbinder {

    public ConversationActivity_ViewBinding(final ConversationActivity target, View view) {
        Utils.findRequiredView(view, R.id.plusButton, "method 'onPlusButtonClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                final ConversationActivity target2 = target;
                Objects.requireNonNull(target2);
                // Read on each click, so the dialog gets the flag's current value rather than its
                // value at binding time.
                boolean showMoneyTransfer = target2.showMoneyTransfer;

                AttachMenuAction actionClick = new AttachMenuAction(target2);
                Intrinsics.checkNotNullParameter(actionClick, "onActionClick");
                ChatActionDialog sendFragment = new ChatActionDialog();


                sendFragment.showMoneyTransfer = showMoneyTransfer;

                sendFragment.onActionClick = actionClick;
                // The tag "ChatActionDialog" identifies the dialog in the activity's fragment
                // manager.
                sendFragment.show(target2.getSupportFragmentManager(), "ChatActionDialog");
            }
        });

        Utils.findRequiredView(view, R.id.profileArea, "method 'onToolbarClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                ConversationActivity conversationActivity = target;
                // Only a positive profile ID opens the profile; with 0 or a negative ID the click
                // does nothing.
                if (conversationActivity.getDetails().profileId > 0) {
                    long l = conversationActivity.getDetails().profileId;
                    Intrinsics.checkNotNullParameter(conversationActivity, "activity");
                    Intent intent = new Intent(conversationActivity, ProfileActivity.class);
                    intent.addFlags(67108864);
                    // The ID is passed as a long extra under the key "id".
                    intent.putExtra("id", l);
                    conversationActivity.startActivity(intent, null);
                }
            }
        });
    }

    public void unbind() {
    }
}
