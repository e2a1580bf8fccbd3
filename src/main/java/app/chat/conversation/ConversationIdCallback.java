/*
 * Receives the id of a newly created conversation from the repository and posts it to the LiveData
 * that conversationIdLiveData switched to. postValue lets this run on any thread, and observers
 * get the value on the main thread.
 */
package app.chat.conversation;

public final class ConversationIdCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.lifecycle.MutableLiveData conversationIdLiveData;

    public ConversationIdCallback(androidx.lifecycle.MutableLiveData conversationIdLiveData) {
        super(1);
        this.conversationIdLiveData = conversationIdLiveData;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-String argument throws ClassCastException.
        String conversationId = (String) o;
        timber.log.Timber.d("Conversation created, returning conversationId", new Object[0]);
        this.conversationIdLiveData.postValue(conversationId);
        return kotlin.Unit.INSTANCE;
    }
}
