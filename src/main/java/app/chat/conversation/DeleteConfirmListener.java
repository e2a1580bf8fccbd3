/*
 * Acts on the answer to the delete-conversation dialog. A confirm deletes the conversation through
 * the repository of the fragment's ChatListViewModel. Any other answer closes that conversation's
 * swipe row again, leaving the conversation in place.
 */
package app.chat.conversation;

import app.alert.ConfirmAlertDialog.ConfirmType;
import app.alert.ConfirmAlertDialog.OnResultListener;
import app.chat.model.ConversationEntity;

import com.dalmeto.cash.ui.chat.ChatFragment;
import com.dalmeto.cash.ui.chat.ChatListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements OnResultListener {
	public final ConversationItemListener listener;
	public final ConversationEntity item;

	public DeleteConfirmListener(final ConversationItemListener listener, final ConversationEntity item) {
		this.listener = listener;
		this.item = item;
	}

	@Override
	public final void onResult(final ConfirmType result) {
		Intrinsics.checkNotNullParameter(result, "result");
		if (result == ConfirmType.CONFIRM) {
			final ChatFragment chatFragment = this.listener.fragment;
			final int DEFAULT_POSITION = ChatFragment.DEFAULT_POSITION;
			final ChatListViewModel model = chatFragment.getChatListViewModel();
			model.repository.deleteConversationWithId(this.item.conversationId);
		}
		else {
			// The fragment's adapter must already be set; a null adapter throws
			// UninitializedPropertyAccessException.
			final ConversationAdapter conversationAdapter = this.listener.fragment.adapter;
			if (conversationAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
			}
			conversationAdapter.viewBinderHelper.closeLayout(this.item.conversationId);
		}
	}
}
