/*
 * Connects a paged-message observer to the activity's message adapter.
 */
package app.chat.conversation;

import com.dalmeto.cash.ui.chat.ConversationActivity;

/**
 * Bound reference to bindMessages. Each new paged list goes to the adapter together with a
 * ScrollMessagesToBottomRunnable.
 */
public final class BindMessagesFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public BindMessagesFunction(ConversationActivity conversationActivity) {
        super(1, conversationActivity, ConversationActivity.class, "bindMessages", "bindMessages(Landroidx/paging/PagedList;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "p1");
        ConversationActivity conversationActivity = (ConversationActivity) this.receiver;
        androidx.paging.PagedListAdapter adapter = conversationActivity.adapter;
        if (adapter != null) {
            // submitList runs the runnable only after the new list is committed, so the scroll
            // check sees the updated item positions.
            adapter.submitList(pagedList, new ScrollMessagesToBottomRunnable(conversationActivity));
            return kotlin.Unit.INSTANCE;
        }
        // Throws if the adapter field was never assigned, that is, if messages arrived before the
        // activity built its adapter.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
