/*
 * Base of the post image activity, built on AppCompatActivity. It lazily creates its Hilt
 * component, routes default ViewModel creation through Hilt's factory, and injects the activity
 * once before onCreate continues.
 */
package app.post.detail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dalmeto.cash.ui.post_detail_activity.PostImageActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PostImageBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    public boolean injected;

    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {

        // The volatile field and the second null check inside the lock ensure only one component
        // manager per activity, even if two threads race here.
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

    public PostImageBaseActivity() {

        injected = false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The flag prevents a second injection on the same instance, and injecting before
        // super.onCreate makes the fields ready for it. Subclasses must be PostImageActivity for
        // the cast to hold.
        if (!injected) {
            injected = true;
            ((PostImageInjector) generatedComponent())
                .inject((PostImageActivity) (this));
        }
        super.onCreate(bundle);
    }
}
