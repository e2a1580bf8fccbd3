package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds just one ViewPager2, with no separate root view stored.
 */
public final class ViewPagerBinding {

    @NonNull
    public final ViewPager2 viewPager;

    public ViewPagerBinding(@NonNull ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

}
