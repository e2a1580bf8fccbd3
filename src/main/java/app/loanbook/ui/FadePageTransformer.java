/*
 * ViewPager2 transformer that fades each page by its offset. The input 1 - |position| is 1 for the
 * centred page and 0 one page away, and the accelerate interpolator turns that value into the
 * page's alpha.
 */
package app.loanbook.ui;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class FadePageTransformer implements ViewPager2.PageTransformer {
  public final AccelerateInterpolator interpolator;

  public FadePageTransformer(AccelerateInterpolator accelerateInterpolator) {
    this.interpolator = accelerateInterpolator;
  }

  @Override
  public final void transformPage(View view, float f) {
    Intrinsics.checkNotNullParameter(view, "page");
    view.setAlpha(this.interpolator.getInterpolation(1 - Math.abs(f)));
  }
}
