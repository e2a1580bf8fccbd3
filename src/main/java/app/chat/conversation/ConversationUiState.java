package app.chat.conversation;

import androidx.lifecycle.LiveData;

import com.amazonaws.amplify.generated.graphql.SubscribeToTypingSubscription;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;

import app.chat.model.ConversationEntity;
import app.chat.model.MessageEntity;
import f0.s.b.k;

/**
 * Holds the conversation screen's observable data: the conversation, its messages, and the typing
 * state.
 */
public final class ConversationUiState {
    public final LiveData<ConversationEntity> conversation;
    public final LiveData<a0.w.i<MessageEntity>> messages;
    public final a0.h.i.b<AppSyncSubscriptionCall<SubscribeToTypingSubscription.Data>, LiveData<Boolean>> typingStatus;

    public ConversationUiState(LiveData<ConversationEntity> liveData, LiveData<a0.w.i<MessageEntity>> liveData2, a0.h.i.b<AppSyncSubscriptionCall<SubscribeToTypingSubscription.Data>, LiveData<Boolean>> bVar) {
        // All three arguments must be non-null. The check for the third one uses the name
        // isTyping.
        k.f(liveData, "conversation");
        k.f(liveData2, "messages");
        k.f(bVar, "isTyping");
        this.conversation = liveData;
        this.messages = liveData2;
        this.typingStatus = bVar;
    }
}
