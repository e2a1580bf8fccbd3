/*
 * Hilt base for the conversation activity. It lazily creates the activity component with
 * double-checked locking and injects the activity through it in onCreate. Injection runs before
 * super.onCreate, so injected fields are ready during the superclass's creation logic and
 * everything after it.
 */
package app.chat.conversation;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.ui.profile.BaseImageChooserActivity;

import com.dalmeto.cash.ui.chat.ConversationActivity;

public abstract class HiltConversationActivity extends BaseImageChooserActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public boolean injected = false;

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Guarded by injected, so a repeated onCreate on the same instance does not inject a
        // second time.
        if (!injected) {
            injected = true;
            ((ConversationInjector) generatedComponent()).injectActivity((ConversationActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
