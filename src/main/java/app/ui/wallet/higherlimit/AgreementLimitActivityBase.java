/*
 * Lazily creates one Hilt activity component per instance and uses it to inject the agreement
 * screen once, before the superclass onCreate. onCreate casts the component to
 * AgreementActivityInjector and this activity to AgreementHigherLimitActivity, so only that
 * subclass can extend this base without a ClassCastException.
 */
package app.ui.wallet.higherlimit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseActivity;

import com.dalmeto.cash.ui.wallet.AgreementHigherLimitActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AgreementLimitActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
   public final Object componentLock;
   public volatile ActivityComponentManager componentManager;
   public boolean injected;

   public AgreementLimitActivityBase() {
      Object lock = new Object();
      this.componentLock = lock;
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check inside the lock keeps two threads from each creating one.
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
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      if (!this.injected) {
         this.injected = true;
         ((AgreementActivityInjector) this.generatedComponent()).injectAgreementActivity((AgreementHigherLimitActivity) this);
      }

      // Injection runs before this call so that injected fields are already set while the
      // superclass onCreate runs.
      super.onCreate(savedInstanceState);
   }
}
