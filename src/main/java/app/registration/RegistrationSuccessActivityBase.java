/*
 * Adds Hilt injection to the registration success activity. One ActivityComponentManager is
 * created lazily per instance, its component injects the activity once before super.onCreate, and
 * default ViewModel factory requests go through Hilt.
 */
package app.registration;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.registration.RegistrationSuccessActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegistrationSuccessActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so the unlocked null check in generatedComponent sees a manager that another thread
    * has fully constructed.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager
      if (this.componentManager == null) {
         // The second check under the lock stops two threads that both saw null from each creating
         // a manager.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The injected flag limits injection to one pass on this instance.
      if (!this.injected) {
         this.injected = true;
         ((RegistrationSuccessActivityInjector)this.generatedComponent()).inject((RegistrationSuccessActivity)this);
      }

      // super.onCreate runs only after injection, so injected fields are set first.
      super.onCreate(savedInstanceState);
   }
}
