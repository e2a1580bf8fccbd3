package app.loan.suggestion;

import a0.q.ViewModelProvider;

import android.os.Bundle;

import app.core.BaseActivity;

import c0.a.a.c.c.ActivityComponentManager;
import c0.a.b.GeneratedComponentManager;

import com.dalmeto.cash.ui.loan_suggestion.LoanSuggestionActivity;

/**
 * Only LoanSuggestionActivity can extend this, because onCreate casts this to it.
 */
public abstract class InjectedBaseActivity  extends BaseActivity  implements GeneratedComponentManager {
 /**
  * volatile lets other threads see a fully built manager once it is non-null.
  */
 public volatile ActivityComponentManager component;

 public final Object componentLock = new Object();

 public boolean injected = false;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  // Injection runs once per instance, and before super.onCreate.
  if (!injected) {
   injected = true;
   ((ActivityInjector) this.generatedComponent()).inject((LoanSuggestionActivity) this);
  }
  super.onCreate(savedInstanceState);
 }

 @Override
 public final Object generatedComponent() {
  // Lazily create the component manager with double-checked locking.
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
  return f.o.a.a.i.y(this);
 }
}
