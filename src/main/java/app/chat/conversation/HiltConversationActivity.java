package app.chat.conversation;

import a0.q.y0;

import android.os.Bundle;

import app.ui.profile.BaseImageChooserActivity;

import com.dalmeto.cash.ui.chat.ConversationActivity;

/**
 * Injection happens once, on the first onCreate. The cast requires the concrete class to be
 * ConversationActivity.
 */
public abstract class HiltConversationActivity extends BaseImageChooserActivity implements c0.a.b.b {
    public boolean injected = false;

    public volatile c0.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field makes the built manager
        // visible across threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new c0.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public y0.b getDefaultViewModelProviderFactory() {
        return f.o.a.a.i.y(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so injected fields are set before anything super.onCreate
        // triggers.
        if (!injected) {
            injected = true;
            ((ConversationInjector) generatedComponent()).injectActivity((ConversationActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
