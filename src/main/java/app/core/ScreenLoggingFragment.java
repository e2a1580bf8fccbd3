/*
 * Base fragment that logs its concrete class name under the ScreenLog tag on every resume. Its
 * Companion hands out one shared accelerate-decelerate AutoTransition. AccDecTransitionFactory
 * builds it on the first getAccDecTransition call, and a lazy delegate holds it after that.
 */
package app.core;

import androidx.fragment.app.Fragment;

import androidx.transition.TransitionSet;

import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.LazyKt;

public abstract class ScreenLoggingFragment extends Fragment {
  public static final Companion Companion = new Companion(null);
  /**
   * kotlin.LazyKt.lazy uses the synchronized mode by default, so the factory runs once even when
   * the first calls come at the same time.
   */
  private static final kotlin.Lazy accDecTransition$delegate = LazyKt.lazy(
      AccDecTransitionFactory.INSTANCE);

  public ScreenLoggingFragment() {
  }

  @Override public void onResume() {
    super.onResume();
    timber.log.Timber.tag("ScreenLog")
        .d("CurrentScreen: " + getClass().getSimpleName());
  }

  public ScreenLoggingFragment(int layoutResId) {
    super(layoutResId);
  }


  @SuppressWarnings("Convert2Lambda")
  private static final class AccDecTransitionFactory extends kotlin.jvm.internal.Lambda implements
      kotlin.jvm.functions.Function0 {
    static final AccDecTransitionFactory INSTANCE = new AccDecTransitionFactory();

    /**
     * Builds the accelerate-decelerate transition. The cast in getAccDecTransition relies on it
     * being an AutoTransition.
     */
    @Override public Object invoke() {
      TransitionSet transition = new androidx.transition.AutoTransition();
      transition.setInterpolator(new AccelerateDecelerateInterpolator());
      transition.setDuration(150L);
      return transition;
    }

    AccDecTransitionFactory() {
      // The argument is the lambda's arity, zero, because a Function0 takes no arguments.
      super(0);
    }
  }


  public static final class Companion {

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
    }

    public final androidx.transition.AutoTransition getAccDecTransition() {
      kotlin.Lazy e = ScreenLoggingFragment.accDecTransition$delegate;
      ScreenLoggingFragment.Companion companion = ScreenLoggingFragment.Companion;
      // Every call returns the same instance, so changes made by one caller are seen by all.
      return (androidx.transition.AutoTransition) e.getValue();
    }
  }
}
