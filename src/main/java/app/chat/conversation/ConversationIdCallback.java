package app.chat.conversation;

public final class ConversationIdCallback extends f0.s.b.l implements f0.s.a.l {
    public final a0.q.i0_2 conversationIdLiveData;

    public ConversationIdCallback(a0.q.i0_2 conversationIdLiveData) {
        super(1);
        this.conversationIdLiveData = conversationIdLiveData;
    }

    /**
     * Hands the created conversation id to the holder that ChatViewModel returned while creation
     * was pending, so the chain resumes with that id.
     */
    @Override
    public final Object g(Object o) {
        String conversationId = (String) o;
        n0.a.a.d.a("Conversation created, returning conversationId", new Object[0]);
        this.conversationIdLiveData.i(conversationId);
        return f0.n.a;
    }
}
