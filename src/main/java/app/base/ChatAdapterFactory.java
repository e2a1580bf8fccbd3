/*
 * Implements ChatViewModel.ChatComponent and only stores the ActivityCImpl provider passed in; it
 * declares no other members.
 */
package app.base;

import app.chat.conversation.ChatViewModel;

public class ChatAdapterFactory implements ChatViewModel.ChatComponent {
    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public ChatAdapterFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
