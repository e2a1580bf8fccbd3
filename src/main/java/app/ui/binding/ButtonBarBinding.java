/*
 * Gathers a toolbar, a button and a linear layout from a coordinator-based screen into final
 * fields, each exposed under two names.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding {
    public final MaterialButton materialButton;

    public final LinearLayout linearLayout;

    public final MaterialToolbar materialToolbar;

    public final MaterialButton button;

    public final MaterialToolbar toolbar;

    public ButtonBarBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, MaterialButton materialButton,
            LinearLayout linearLayout, MaterialToolbar materialToolbar) {
        this.materialButton = materialButton;
        this.linearLayout = linearLayout;
        this.materialToolbar = materialToolbar;
        // button and toolbar point to the same objects as materialButton and materialToolbar, so
        // code using either name acts on one view.
        this.button = materialButton;
        this.toolbar = materialToolbar;
    }

}
