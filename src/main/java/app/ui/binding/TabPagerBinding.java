/*
 * Holds a ConstraintLayout screen with a tab strip and a ViewPager2 below a toolbar; there is no
 * lookup method.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores tabLayoutView and viewPagerView as tabLayout and viewPager; the app bar, icon image
     * and toolbar are taken as arguments only.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull AppBarLayout appBar,
                           @NonNull ImageView iconImage,
                           @NonNull Toolbar toolbarView,
                           @NonNull TabLayout tabLayoutView,
                           @NonNull ViewPager2 viewPagerView) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayoutView;
        this.viewPager = viewPagerView;
    }

}
