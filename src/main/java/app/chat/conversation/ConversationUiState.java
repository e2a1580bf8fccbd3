/*
 * Immutable holder of what the conversation screen observes: the conversation record, the paged
 * message list, and the typing status. The typing status is a pair of the typing subscription call
 * and a LiveData flag. The constructor rejects null for each of the three.
 */
package app.chat.conversation;

import androidx.lifecycle.LiveData;

import com.amazonaws.amplify.generated.graphql.SubscribeToTypingSubscription;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;

import app.chat.model.ConversationEntity;
import app.chat.model.MessageEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationUiState {
    public final LiveData<ConversationEntity> conversation;
    public final LiveData<androidx.paging.PagedList<MessageEntity>> messages;
    /**
     * first is the AppSync subscription call for typing events; second is the LiveData whose
     * Boolean value reports the typing state.
     */
    public final androidx.core.util.Pair<AppSyncSubscriptionCall<SubscribeToTypingSubscription.Data>, LiveData<Boolean>> typingStatus;

    public ConversationUiState(LiveData<ConversationEntity> liveData, LiveData<androidx.paging.PagedList<MessageEntity>> liveData2, androidx.core.util.Pair<AppSyncSubscriptionCall<SubscribeToTypingSubscription.Data>, LiveData<Boolean>> bVar) {
        Intrinsics.checkNotNullParameter(liveData, "conversation");
        Intrinsics.checkNotNullParameter(liveData2, "messages");
        // The null check is labelled "isTyping", not typingStatus, so a failure message names the
        // constructor parameter rather than this field.
        Intrinsics.checkNotNullParameter(bVar, "isTyping");
        this.conversation = liveData;
        this.messages = liveData2;
        this.typingStatus = bVar;
    }
}
