/*
 * Exposes only the ViewPager2 of a frame layout that also holds a loading image; the constructor
 * receives all three views and keeps the pager.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {

    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(@NonNull FrameLayout rootView,
                        @NonNull ImageView loadingView,
                        @NonNull ViewPager2 pagerView) {
        this.pager = pagerView;
    }

}
