/*
 * Base of the post detail activity. It lazily creates its Hilt component and injects the activity
 * once, before the normal onCreate runs. ViewModels without their own factory are built through
 * Hilt's default activity factory.
 */
package app.post.detail;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PostDetailBaseActivity extends BaseActivity implements GeneratedComponentManager {

    public boolean injected;

    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second null check stops two threads that both saw null from creating two component
        // managers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }

    public PostDetailBaseActivity() {

        injected = false;
    }

    @Override
    public void onCreate(Bundle bundle) {

        // The flag limits injection to once per instance. Injecting before super.onCreate makes
        // the injected fields available to code that runs inside it. The cast requires every
        // subclass to be a PostDetailActivity.
        if (!injected) {

            injected = true;

            ((PostDetailInjector) generatedComponent())
                .inject((PostDetailActivity) (this));
        }
        super.onCreate(bundle);
    }
}
