/*
 * Wraps a layout whose root is itself a ViewPager2; viewPager and root both hold that one view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding {

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ViewPager2 root;

    public ViewPagerBinding(@NonNull ViewPager2 viewPager) {
        this.viewPager = viewPager;
        this.root = viewPager;
    }

}
