/*
 * Builds a ChatViewModel for one chat screen from the ids it was constructed with, plus
 * dependencies taken from the app's dependency component. create ignores the requested class and
 * always returns a ChatViewModel cast to T.
 */
package app.chat.conversation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppComponent;
import app.base.ChatAdapterFactory;
import app.network2.ApiService;
import app.profile.ProfileRepository;

import com.dalmeto.cash.chat.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModelFactory implements ViewModelProvider.Factory {
    /**
     * At run time this must be a ChatAdapterFactory; create casts it and throws ClassCastException
     * otherwise.
     */
    public final ChatViewModel.ChatComponent component;
    public final long userId;
    /**
     * May be null; ChatViewModel then finds or creates the conversation from receiverCognitoSub.
     */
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
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        long userId = this.userId;
        String conversationId = this.conversationId;
        String receiverCognitoSub = this.receiverCognitoSub;
        ChatAdapterFactory chatAdapterFactory = (ChatAdapterFactory) this.component;
        AppComponent.ActivityRetainedCImpl.ActivityCImpl activityCImpl = chatAdapterFactory.provider;
        ProfileRepository profileRepository = activityCImpl.profileRepository();
        // The REST API, chat repository and Gson come from the app component, and the profile
        // repository from the activity component.
        ApiService restApi = activityCImpl.activityRetained.appComponent.getRestApi();
        ChatRepository chatRepository = activityCImpl.activityRetained.appComponent.getChatRepository();
        com.google.gson.Gson gson = activityCImpl.activityRetained.appComponent.getGson();
        return (T) new ChatViewModel(profileRepository, restApi, chatRepository, gson, userId, conversationId, receiverCognitoSub);
    }
}
