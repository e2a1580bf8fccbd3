package app.core;

import androidx.fragment.app.Fragment;

import a0.c0.n;

import android.view.animation.AccelerateDecelerateInterpolator;

import f.o.a.a.i;

public abstract class ScreenLoggingFragment extends Fragment {
  public static final Companion Companion = new Companion(null);
  /**
   * A single holder shared by all fragments. getAccDecTransition reads its value.
   */
  private static final f0.e accDecTransition$delegate = i.Q(
      AccDecTransitionFactory.INSTANCE);

  public ScreenLoggingFragment() {
  }

  @Override public void onResume() {
    super.onResume();
    // Logs on every resume, including returns from the back stack.
    n0.a.a.a("ScreenLog")
        .a("CurrentScreen: " + getClass().getSimpleName());
  }

  public ScreenLoggingFragment(int layoutResId) {
    super(layoutResId);
  }


  @SuppressWarnings("Convert2Lambda")
  private static final class AccDecTransitionFactory extends f0.s.b.l implements
      f0.s.a.a {
    static final AccDecTransitionFactory INSTANCE = new AccDecTransitionFactory();

    /**
     * Builds the accelerate-decelerate transition. The cast in getAccDecTransition relies on it
     * being an a0.c0.a.
     */
    @Override public Object invoke() {
      n transition = new a0.c0.a();
      transition.S(new AccelerateDecelerateInterpolator());
      com.dalmeto.cash.R(150L);
      return transition;
    }

    AccDecTransitionFactory() {
      super(0);
    }
  }


  public static final class Companion {

    public Companion(f0.s.b.g gVar) {
    }

    public final a0.c0.a getAccDecTransition() {
      f0.e e = ScreenLoggingFragment.accDecTransition$delegate;
      ScreenLoggingFragment.Companion companion = ScreenLoggingFragment.Companion;
      return (a0.c0.a) e.getValue();
    }
  }
}
