/*
 * Hilt base activity for DateFilterActivity. It lazily builds the activity component with
 * double-checked locking, injects the activity through it once, and supplies Hilt's default view
 * model factory.
 */
package app.loanbook.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import app.core.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.dalmeto.cash.ui.loanbook.DateFilterActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableDateFilterActivity extends BaseActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public InjectableDateFilterActivity() {
  }

  public InjectableDateFilterActivity(int i) {
    super(i);
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate, so injected fields are ready for anything the base
    // onCreate triggers; the flag limits it to one injection per instance.
    if (!this.injected) {
      this.injected = true;
      ((DateFilterView) generatedComponent()).attach((DateFilterActivity) this);
    }
    super.onCreate(bundle);
  }
}
