/*
 * Base activity that gives the loan suggestion screen its dependency component. On first onCreate
 * it builds the component lazily, injects the activity through ActivityInjector, and only then
 * runs the base setup. It also supplies the view-model factory tied to that component.
 */
package app.loan.suggestion;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedBaseActivity  extends BaseActivity  implements GeneratedComponentManager {
 public volatile ActivityComponentManager component;

 public final Object componentLock = new Object();

 /**
  * Makes sure injection runs once per instance, even if onCreate were reached again.
  */
 public boolean injected = false;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  if (!injected) {
   // Set before injecting so a re-entrant call cannot inject twice.
   injected = true;
   ((ActivityInjector) this.generatedComponent()).inject((LoanSuggestionActivity) this);
  }
  // Injection comes first so injected fields are ready when the base onCreate runs.
  super.onCreate(savedInstanceState);
 }

 @Override
 public final Object generatedComponent() {
  // Lazily create the component manager with double-checked locking.
  if (component == null) {
   // The volatile field plus this lock let only one thread create the manager.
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
  // View models get their factory from the component, so injected view models resolve.
  return DefaultViewModelFactories.getActivityFactory(this);
 }
}
