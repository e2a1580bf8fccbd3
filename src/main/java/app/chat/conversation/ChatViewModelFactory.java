package app.chat.conversation;

import a0.q.w0;
import a0.q.y0;

import app.base.AppComponent;
import app.base.ChatAdapterFactory;
import app.network2.ApiService;
import app.profile.ProfileRepository;

import com.dalmeto.cash.chat.ChatRepository;

import f0.s.b.k;

/**
 * Builds a ChatViewModel from the screen's user id, conversation id and receiver, with the
 * remaining dependencies taken from the component.
 */
public final class ChatViewModelFactory implements y0.b {
    public final ChatViewModel.ChatComponent component;
    public final long userId;
    public final String conversationId;
    public final String receiverCognitoSub;

    public ChatViewModelFactory(
            ChatViewModel.ChatComponent chatComponent,
            long userId,
            String conversationId,
            String receiverCognitoSub) {
        this.component = chatComponent;
        this.userId = userId;
        this.conversationId = conversationId;
        this.receiverCognitoSub = receiverCognitoSub;
    }

    @Override
    public <T extends w0> T a(Class<T> modelClass) {
        k.f(modelClass, "modelClass");
        long userId = this.userId;
        String conversationId = this.conversationId;
        String receiverCognitoSub = this.receiverCognitoSub;
        // The component must be a ChatAdapterFactory. Any other ChatComponent fails here with a
        // ClassCastException.
        ChatAdapterFactory chatAdapterFactory = (ChatAdapterFactory) this.component;
        AppComponent.ActivityRetainedCImpl.ActivityCImpl activityCImpl = chatAdapterFactory.provider;
        ProfileRepository profileRepository = activityCImpl.profileRepository();
        ApiService restApi = activityCImpl.activityRetained.appComponent.getRestApi();
        ChatRepository chatRepository = activityCImpl.activityRetained.appComponent.getChatRepository();
        f.k.d.k gson = activityCImpl.activityRetained.appComponent.getGson();
        // Always returns a ChatViewModel, whatever modelClass was requested. Asking for another
        // type fails only where the caller uses the result.
        return (T) new ChatViewModel(profileRepository, restApi, chatRepository, gson, userId, conversationId, receiverCognitoSub);
    }
}
