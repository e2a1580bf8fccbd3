/*
 * Collects a checkout form's text input, action button, toolbar, autocomplete field and nested
 * progress overlay into final fields for the screen code.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public final class CheckoutFormBinding {
    public final CoordinatorLayout rootView;

    public final TextInputEditText editText;

    public final ProgressOverlayBinding progressOverlay;

    public final MaterialButton materialButton;

    public final MaterialToolbar toolbar;

    public final AutoCompleteLayout autoCompleteLayout1;

    /**
     * Two TextInputLayout and two CoordinatorLayout parameters share a type, so a positional
     * mix-up between them compiles. rootView must be the first CoordinatorLayout.
     */
    public CheckoutFormBinding(CoordinatorLayout rootView,
            TextInputEditText editText, TextInputLayout inputLayout1,
            AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
            ProgressOverlayBinding progressOverlayBinding,
            CoordinatorLayout coordinatorLayout1,
            MaterialButton materialButton, MaterialToolbar materialToolbar1,
            AutoCompleteLayout autoCompleteLayout,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.editText = editText;
        // progressOverlay is a nested binding; its frame is reached through
        // progressOverlay.rootView.
        this.progressOverlay = progressOverlayBinding;
        this.materialButton = materialButton;
        // toolbar comes from materialToolbar1 and autoCompleteLayout1 from autoCompleteLayout, so
        // field and parameter names do not match.
        this.toolbar = materialToolbar1;
        this.autoCompleteLayout1 = autoCompleteLayout;
    }

}
