/*
 * Watches the chat input and drives both the typing indicator and the send icon. Empty text with
 * no reply target clears the reply and turns typing off. Otherwise the send icon is updated, or
 * the attach preview is cleared when an edit matches the original text. Typing is turned on with a
 * delayed timeout message on the view model's typing handler, and each further keystroke restarts
 * that timeout.
 */
package app.chat.conversation;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public final class TypingTextWatcher implements TextWatcher {
    public final ConversationActivity activity;

    public TypingTextWatcher(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text with a reply target set does not return here; it falls through, so the reply
        // is kept while typing is still switched off below.
        boolean isEmpty = editable == null || editable.length() == 0;
        if (isEmpty && activity.replyTarget == null) {
            activity.clearReply();
            activity.getViewModel().setTyping(false);
            return;
        }
        if (editable == null) {
            activity.clearReply();
            activity.getViewModel().setTyping(false);
        } else {
            // While editing, text identical to the original clears the attach preview instead of
            // updating the send icon.
            if (activity.isEditing && kotlin.jvm.internal.Intrinsics.areEqual(activity.originalText, editable.toString())) {
                ConversationActivity.getBinding(activity).attachPreview.setImageDrawable(null);
            } else if (activity.isEditing && !kotlin.jvm.internal.Intrinsics.areEqual(activity.originalText, editable.toString())) {
                activity.updateSendIcon();
            } else {
                activity.updateSendIcon();
            }
            // The first non-empty change turns typing on and schedules the end-of-typing message
            // typingDelayMs later; removing any pending message first keeps only one in the queue.
            if (editable.length() > 0 && !activity.getViewModel().isTyping) {
                activity.getViewModel().setTyping(true);
                activity.getViewModel().typingHandler.removeMessages(activity.typingMessageId);
                activity.getViewModel().typingHandler.sendEmptyMessageDelayed(activity.typingMessageId, activity.typingDelayMs);
            } else if (editable.length() == 0) {
                activity.getViewModel().typingHandler.removeMessages(activity.typingMessageId);
                activity.getViewModel().setTyping(false);
            } else if (editable.length() > 0 && activity.getViewModel().isTyping) {
                // Still typing: restart the timeout that ends the typing state
                activity.getViewModel().typingHandler.removeMessages(activity.typingMessageId);
                activity.getViewModel().typingHandler.sendEmptyMessageDelayed(activity.typingMessageId, activity.typingDelayMs);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
