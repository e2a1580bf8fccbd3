package app.chat.conversation;

import com.dalmeto.cash.ui.chat.ConversationActivity;

/**
 * Bound reference to bindMessages. Each new paged list goes to the adapter together with a
 * ScrollToBottomRunnable2.
 */
public final class BindMessagesFunction extends f0.s.b.j implements f0.s.a.l {
    public BindMessagesFunction(ConversationActivity conversationActivity) {
        super(1, conversationActivity, ConversationActivity.class, "bindMessages", "bindMessages(Landroidx/paging/PagedList;)V", 0);
    }

    @Override
    public Object g(Object obj) {
        a0.w.i pagedList = (a0.w.i) obj;
        f0.s.b.k.f(pagedList, "p1");
        ConversationActivity conversationActivity = (ConversationActivity) this.g_3;
        a0.w.j adapter = conversationActivity.adapter;
        // adapter must be set before the first list arrives, or this path throws.
        if (adapter != null) {
            adapter.b(pagedList, new ScrollToBottomRunnable2(conversationActivity));
            return f0.n.a;
        }
        f0.s.b.k.l("adapter");
        throw null;
    }
}
