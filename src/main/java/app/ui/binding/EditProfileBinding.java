/*
 * Holds the views of a profile editing screen: two text inputs, one input layout, a button, a text
 * view, the scroll container and the toolbar. Callers fill the fields from the constructor and use
 * them to read and update the form.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileBinding {
    public final ConstraintLayout rootView;

    public final TextView textView;

    public final TextInputEditText editText;

    public final AppCompatButton button;

    public final TextInputEditText editText2;

    public final TextInputLayout inputLayout2;

    public final NestedScrollView nestedScrollView;

    public final MaterialToolbar materialToolbar;

    /**
     * The fifteen arguments include three TextView, two AppCompatButton, two TextInputLayout and
     * two TextInputEditText parameters, so order matters and a swap among same-typed ones
     * compiles.
     */
    public EditProfileBinding(ConstraintLayout rootView, TextView textView,
            TextInputEditText editText, AppBarLayout appBarLayout,
            LinearLayout linearLayout, AppCompatButton button,
            TextInputLayout inputLayout1, AppCompatButton button2,
            TextView textView2, TextInputEditText editText2,
            TextInputLayout inputLayout2,
            ProgressOverlayBinding progressOverlayBinding,
            NestedScrollView nestedScrollView, TextView textView3,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.editText = editText;
        // button takes the second AppCompatButton argument, button2, not the first one named
        // button.
        this.button = button2;
        this.editText2 = editText2;
        // inputLayout2 is the layout paired with editText2 in the argument list, so error text for
        // that field goes through it.
        this.inputLayout2 = inputLayout2;
        this.nestedScrollView = nestedScrollView;
        this.materialToolbar = materialToolbar;
    }

}
