/*
 * Handles actions on conversation rows of a ChatFragment. A click marks the conversation read and
 * opens it in ConversationActivity. A delete shows a confirmation dialog, and
 * DeleteConfirmListener acts on the answer. Approve, long-click, reject and see-more calls are
 * passed unchanged to ItemCallbackDispatch.
 */
package app.chat.conversation;

import app.alert.ConfirmAlertDialog;
import app.chat.model.ConversationEntity;
import app.core.ItemCallbackDispatch;
import app.core.ItemListener;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.chat.ChatListViewModel;
import com.dalmeto.cash.ui.chat.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationItemListener implements ItemListener<ConversationEntity> {
    public final ChatFragment fragment;

    public ConversationItemListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onItemClick(ConversationEntity conversationEntity, int position) {
        ConversationEntity item = conversationEntity;
        Intrinsics.checkNotNullParameter(item, "item");
        ChatFragment chatFragment = this.fragment;
        int defaultPosition = ChatFragment.DEFAULT_POSITION;
        ChatListViewModel model = chatFragment.getChatListViewModel();
        // The conversation is marked read before the activity starts; the position argument is not
        // used.
        model.repository.setConversationRead(item.conversationId);
        ConversationActivity.Companion companion = ConversationActivity.Companion;
        androidx.fragment.app.FragmentActivity requireActivity = chatFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Passes senderSefId, conversationId, conversationName and userCognitoId; the last
        // argument is null.
        companion.start(requireActivity, item.senderSefId, item.conversationId, item.conversationName, item.userCognitoId, null);
    }

    @Override
    public void onItemApprove(ConversationEntity conversationEntity, int position) {
        ItemCallbackDispatch.dispatchApprove(this, conversationEntity, position);
    }

    @Override
    public void onItemLongClick(ConversationEntity conversationEntity) {
        ItemCallbackDispatch.dispatchLongClick(this, conversationEntity);
    }

    @Override
    public final void onItemDelete(ConversationEntity conversationEntity, int position) {
        ConversationEntity item = conversationEntity;
        Intrinsics.checkNotNullParameter(item, "item");
        ChatFragment chatFragment = this.fragment;
        // The dialog takes its context and strings from the fragment.
        ConfirmAlertDialog.Builder builder = new ConfirmAlertDialog.Builder(chatFragment.requireContext());
        builder.negativeText = chatFragment.getString(R.string.cancel);
        builder.positiveText = this.fragment.getString(R.string.confirm);
        builder.message = this.fragment.getString(R.string.do_you_want_to_delete_the_conversation);
        // The listener carries the item, so the dialog result can reach the right conversation.
        builder.listener = new DeleteConfirmListener(this, item);
        // Nothing is deleted here; deletion waits for the dialog result.
        new ConfirmAlertDialog(builder).show();
    }

    @Override
    public void onItemReject(ConversationEntity conversationEntity, int position) {
        ItemCallbackDispatch.dispatchReject(this, conversationEntity, position);
    }

    @Override
    public void onSeeMoreClick(ConversationEntity conversationEntity, int position) {
        ItemCallbackDispatch.dispatchSeeMoreClick(this, conversationEntity, position);
    }
}
