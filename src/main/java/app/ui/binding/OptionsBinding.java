/*
 * Keeps references to an options screen's root, action button, radio group and toolbar, set once
 * in the constructor.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class OptionsBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton materialButton;

    public final RadioGroup radioGroup;

    public final MaterialToolbar materialToolbar;

    /**
     * Two CoordinatorLayout parameters appear here. The first is the root, the fifth is an inner
     * layout, and a swap between them compiles.
     */
    public OptionsBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, MaterialButton materialButton,
            RadioGroup radioGroup, CoordinatorLayout coordinatorLayout,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.materialButton = materialButton;
        this.radioGroup = radioGroup;
        this.materialToolbar = materialToolbar;
    }

}
