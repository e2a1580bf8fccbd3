/*
 * Holds the state of one chat screen: it resolves the conversation id, opens the message and
 * typing subscriptions for it, sends messages and tracks the user's typing flag. The id comes
 * through a chain of LiveData switchMaps. An emission of the profile's cognito id starts it. The
 * id is then the one supplied to the constructor, an existing conversation found for
 * receiverCognitoSub, or a conversation created when the first message is pushed into
 * messageSender. conversationData then stores that id, replaces the subscriptions and loads the
 * conversation state. sendMessage$default sends straight to the repository once conversationId is
 * known, and otherwise feeds messageSender. onCleared cancels the subscriptions and clears typing
 * state.
 */
package app.chat.conversation;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.LiveData;

import app.dialog.Result;
import app.network2.ApiService;
import app.profile.ProfileRepository;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.dalmeto.cash.chat.ChatRepository;
import com.dalmeto.cash.chat.MessagePost;
import com.dalmeto.cash.chat.MessageType;
import com.dalmeto.cash.networking.model.response_chat_message.ResponseChatUserProfile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ChatViewModel extends ViewModel {
    public final ProfileRepository profileRepository;
    public final ApiService webService;
    public final ChatRepository chatRepository;
    public final com.google.gson.Gson gson;
    /**
     * Read only once, to request the contact chat profile in the constructor.
     */
    public final long userId;
    /**
     * Null until known. It is set from the constructor argument, and overwritten each time
     * conversationData gets a new id. setTyping, onCleared and sendMessage$default branch on
     * whether it is null.
     */
    public String conversationId;
    public final String receiverCognitoSub;
    /**
     * Two entries are added each time conversationIdLiveData yields an id; earlier entries are
     * cancelled then, and the remaining ones in b().
     */
    public final List<AppSyncSubscriptionCall<?>> subscriptions;
    /**
     * Last value given to setTyping. typingHandler resets it to false, and onCleared uses it to
     * decide whether to send a final false to the repository.
     */
    public boolean isTyping;
    public final TypingHandler typingHandler;

    /**
     * Holds a message (text or a parsed MessagePost) sent while no conversation id exists; it is
     * read only by the create-conversation branch of conversationIdLiveData.
     */
    public final MutableLiveData<Object> messageSender;
    /**
     * Write side of the send status; in this class only Loading is posted, just before a
     * conversation is created.
     */
    public final MutableLiveData<Result<kotlin.Unit>> sendResult;
    public final LiveData<Result<kotlin.Unit>> sendResultLiveData;

    public final LiveData<Integer> unreadConversationCount;

    /**
     * Emits the cognito id that ProfileNameMapper takes from each profile emission; its value
     * serves only as the trigger for conversationIdLiveData.
     */
    public final LiveData<String> conversationName;

    public final LiveData<String> conversationIdLiveData;

    public final LiveData<ConversationUiState> conversationData;

    public final MutableLiveData<ResponseChatUserProfile> userProfileLiveData;

    /**
     * Turns a message whose what is 1234 into callback(false) and ignores any other message;
     * onCleared removes all pending messages.
     */
    public static final class TypingHandler extends Handler {
        public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

        public TypingHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
            super();
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            if (msg.what == 1234) {
                this.callback.invoke(Boolean.FALSE);
            }
        }
    }

    /**
     * Wires the LiveData chain and starts the profile request. The id lookup, conversation
     * creation and subscriptions run only while conversationIdLiveData or conversationData has an
     * active observer, because switchMap subscribes to its source only then.
     */
    public ChatViewModel(
            ProfileRepository profileRepository,
            ApiService webService,
            ChatRepository chatRepository,
            com.google.gson.Gson gson,
            long userId,
            String conversationId,
            String receiverCognitoSub) {
        super();
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(webService, "webService");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(gson, "gson");
        // conversationId may be null, so unlike the other reference arguments it is not checked.
        Intrinsics.checkNotNullParameter(receiverCognitoSub, "receiverCognitoSub");
        this.profileRepository = profileRepository;
        this.webService = webService;
        this.chatRepository = chatRepository;
        this.gson = gson;
        this.userId = userId;
        this.conversationId = conversationId;
        this.receiverCognitoSub = receiverCognitoSub;
        this.subscriptions = new ArrayList<>();
        this.typingHandler = new TypingHandler(
                new kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Boolean obj) {
                        // Unboxing throws on a null argument; otherwise the value is ignored and
                        // isTyping is always set to false.
                        obj.booleanValue();
                        ChatViewModel.this.isTyping = false;
                        return kotlin.Unit.INSTANCE;
                    }
                });

        MutableLiveData<Object> messageSenderData = new MutableLiveData<>();
        this.messageSender = messageSenderData;
        MutableLiveData<Result<kotlin.Unit>> sendResultData = new MutableLiveData<>();
        this.sendResult = sendResultData;
        this.sendResultLiveData = sendResultData;
        this.unreadConversationCount = chatRepository.getUnreadConversationCount();
        LiveData profileSource = profileRepository.observeProfile();
        ProfileNameMapper profileNameMapper = new ProfileNameMapper<>();
        // Each profile emission becomes a cognito id string, or an empty string when reading it
        // throws.
        final LiveData<String> transformedNames = Transformations.map(profileSource, profileNameMapper);
        Intrinsics.checkExpressionValueIsNotNull(transformedNames, "Transformations.map(this) { transform(it) }");
        this.conversationName = transformedNames;
        // Recomputes on every conversationName emission and drops the previous inner LiveData; the
        // emitted value itself is not used.
        LiveData switchMap = Transformations.switchMap(
                this.conversationName,
                new Function<String, LiveData<String>>() {
                    @Override
                    public final LiveData<String> apply(String it) {
                        LiveData<String> result;
                        // The field is read when the function runs, so an id stored by an earlier
                        // conversationData emission is returned directly on the next profile
                        // emission.
                        if (ChatViewModel.this.conversationId != null) {
                            timber.log.Timber.d("Conversation Id is provided, returning", new Object[0]);
                            result = new MutableLiveData<>(ChatViewModel.this.conversationId);
                        } else {
                            timber.log.Timber.d("Checking if conversation exists...", new Object[0]);
                            final LiveData<ChatRepository.ConversationExistsWrapper> checkConversationSource =
                                    chatRepository.checkConversation(receiverCognitoSub);

                            result = Transformations.switchMap(
                                    checkConversationSource,
                                    new Function<ChatRepository.ConversationExistsWrapper, LiveData<String>>() {
                                        @Override
                                        public final LiveData<String> apply(
                                                final ChatRepository.ConversationExistsWrapper wrapper) {
                                            LiveData<String> existingId;
                                            // An existing conversation with receiverCognitoSub is
                                            // reused through the id in the wrapper.
                                            if (wrapper.isExists()) {
                                                timber.log.Timber.d("Conversation exists", new Object[0]);

                                                existingId = new MutableLiveData<>(wrapper.getId());
                                            } else {
                                                timber.log.Timber.d("Conversation does not exist, waiting for message ", new Object[0]);
                                                LiveData<Object> messageSenderSource = messageSender;
                                                // Each value set on messageSender creates a
                                                // conversation and sends that message. Because
                                                // switchMap drops the previous inner LiveData, an id
                                                // that arrives for an older message after a newer
                                                // one was pushed is not emitted.
                                                existingId = Transformations.switchMap(messageSenderSource, new Function<Object, LiveData<String>>() {
                                                    @Override
                                                    public final LiveData<String> apply(Object message) {
                                                        timber.log.Timber.d("Received message from message sender", new Object[0]);
                                                        final MutableLiveData createdConversationId = new MutableLiveData();
                                                        // postValue so that observers see Loading; it is set
                                                        // before the repository call starts.
                                                        sendResult.postValue(new Result.Loading<>(kotlin.Unit.INSTANCE));
                                                        // The returned LiveData stays empty until
                                                        // ConversationIdCallback posts the new id.
                                                        chatRepository.createConversationAndSendMessage(receiverCognitoSub, message, new ConversationIdCallback(createdConversationId));
                                                        return createdConversationId;
                                                    }
                                                });
                                                Intrinsics.checkExpressionValueIsNotNull(existingId, "Transformations.switchMap(this) { transform(it) }");
                                            }
                                            return existingId;
                                        }
                                    });
                            Intrinsics.checkExpressionValueIsNotNull(result, "Transformations.switchMap(this) { transform(it) }");
                        }
                        return result;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(switchMap, "Transformations.switchMap(this) { transform(it) }");
        this.conversationIdLiveData = switchMap;
        LiveData switchMap2 = Transformations.switchMap(
                switchMap,
                new Function<String, LiveData<ConversationUiState>>() {
                    @Override
                    public final LiveData<ConversationUiState> apply(String it) {
                        timber.log.Timber.d("Conversation id received... \n getting conversation data.", new Object[0]);
                        // Storing the id here makes later sendMessage$default calls go straight to
                        // the repository instead of messageSender.
                        ChatViewModel.this.conversationId = it;
                        for (AppSyncSubscriptionCall<?> old : subscriptions) {
                            old.cancel();
                        }
                        subscriptions.clear();
                        // The message subscription for the new id is added first, and the typing
                        // subscription is added after the state loads.
                        subscriptions.add(chatRepository.subscribeToMessageWithConversationId(it));
                        ConversationUiState conversationState = chatRepository.getConversationData(it);
                        List list = subscriptions;
                        // typingStatus.first must be non-null; checkNotNull throws
                        // NullPointerException otherwise.
                        Object typingSubscription = conversationState.typingStatus.first;
                        Intrinsics.checkNotNull(typingSubscription);
                        Intrinsics.checkNotNullExpressionValue(typingSubscription, "it.isTyping.first!!");
                        list.add(typingSubscription);
                        // Wraps the already loaded state in a LiveData whose only value it is.
                        return new MutableLiveData<>(conversationState);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(switchMap2, "Transformations.switchMap(this) { transform(it) }");
        this.conversationData = switchMap2;
        this.userProfileLiveData = new MutableLiveData<>();
        retrofit2.Call<ResponseChatUserProfile> chatProfile = webService.getContactProfileChat(userId);
        Intrinsics.checkNotNullExpressionValue(chatProfile, "webService.getChatProfile(userId)");
        // The request runs once per view model, at construction; UserProfileCallback stores the
        // result in userProfileLiveData.
        chatProfile.enqueue(new UserProfileCallback(this));
    }

    /**
     * Always records the flag locally; the repository is told only when an id is known, so typing
     * before a conversation exists is never sent.
     */
    public final void setTyping(boolean isTyping) {
        this.isTyping = isTyping;
        String id = this.conversationId;
        if (id == null) {
            return;
        }
        this.chatRepository.setIsUserTyping(id, isTyping);
    }

    @Override
    public void onCleared() {
        ChatRepository chatRepository = this.chatRepository;
        chatRepository.clearAllTypingMessages();
        // Pending handler messages are dropped so that the reset cannot run after the view model
        // is cleared.
        this.typingHandler.removeCallbacksAndMessages(null);
        // A final false is sent only if the user was still marked as typing and an id exists.
        if (this.isTyping) {
            String id = this.conversationId;
            if (id != null) {
                this.chatRepository.setIsUserTyping(id, false);
            }
        }
        // The list itself is not emptied; every call in it is cancelled.
        Iterator<AppSyncSubscriptionCall<?>> it = this.subscriptions.iterator();
        while (it.hasNext()) {
            ((com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall) it.next()).cancel();
        }
    }

    /**
     * Carries no members; ChatViewModelFactory casts it to ChatAdapterFactory to reach the
     * dependencies.
     */
    public interface ChatComponent {
    }

    /**
     * The messageType argument is replaced by the default only when bit 2 of the mask is set.
     */
    public static void sendMessage$default(ChatViewModel viewModel, String text, MessageType messageType, int mask) {
        // Without bit 2 of the mask the given message type is kept.
        if ((mask & 2) != 0) {
            messageType = MessageType.TYPE_MESSAGE;
        }
        // A null view model throws NullPointerException before text and type are checked.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Object message = text;
        // For TYPE_POST the text must be MessagePost JSON that Gson parses; every other type sends
        // the raw string. Example: with mask 2 and TYPE_POST given, the type becomes TYPE_MESSAGE,
        // so the text is sent as plain text.
        if (messageType == MessageType.TYPE_POST) {
            message = viewModel.gson.fromJson(text, MessagePost.class);
        }
        Intrinsics.checkNotNullExpressionValue(message, "if (messageType == Messa…} else {\n      text\n    }");
        String id = viewModel.conversationId;
        // With a known id the message goes directly to the repository.
        if (id != null) {
            viewModel.chatRepository.sendMessageWithConversationId(id, message);
        } else {
            // Otherwise the message is stored in messageSender, which creates the conversation
            // once the create branch of conversationIdLiveData observes it; setValue must be
            // called on the main thread.
            viewModel.messageSender.setValue(message);
        }
    }
}
