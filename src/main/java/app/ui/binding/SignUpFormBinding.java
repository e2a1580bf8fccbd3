/*
 * Holds a sign-up form's views: three text inputs with their layouts, two autocomplete fields with
 * icons, a submit button and the toolbar. Screen code reads entries from the edit texts and
 * reports errors through the matching input layouts.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public final class SignUpFormBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button1;

    public final TextInputEditText editText;

    public final TextInputLayout inputLayout1;

    public final ImageView imageView;

    public final AutoCompleteLayout autoCompleteLayout1;

    public final TextInputEditText editText2;

    public final TextInputLayout inputLayout2;

    public final ImageView imageView2;

    public final AutoCompleteLayout autoCompleteLayout2;

    public final TextInputEditText editText3;

    public final TextInputLayout inputLayout3;

    public final MaterialToolbar materialToolbar;

    /**
     * Five TextInputLayout parameters sit among nineteen arguments, so positional order decides
     * which layout a field receives. A swap compiles without error.
     */
    public SignUpFormBinding(ConstraintLayout rootView,
            AppCompatButton button1, TextInputEditText editText,
            TextInputLayout inputLayout1, AppBarLayout appBarLayout,
            ImageView imageView, AutoCompleteLayout autoCompleteLayout1,
            TextInputLayout inputLayout2, TextInputEditText editText2,
            TextInputLayout inputLayout4,
            ProgressOverlayBinding progressOverlayBinding, TextView textView,
            ImageView imageView2, AutoCompleteLayout autoCompleteLayout2,
            TextInputLayout inputLayout3, ScrollView scrollView,
            TextInputEditText editText3, TextInputLayout inputLayout5,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.button1 = button1;
        this.editText = editText;
        // inputLayout1 comes from the argument of that name and pairs with editText.
        this.inputLayout1 = inputLayout1;
        this.imageView = imageView;
        this.autoCompleteLayout1 = autoCompleteLayout1;
        this.editText2 = editText2;
        // inputLayout2 is filled from the inputLayout4 argument, not from the one named
        // inputLayout2.
        this.inputLayout2 = inputLayout4;
        this.imageView2 = imageView2;
        this.autoCompleteLayout2 = autoCompleteLayout2;
        this.editText3 = editText3;
        // inputLayout3 is filled from the inputLayout5 argument, not from the one named
        // inputLayout3.
        this.inputLayout3 = inputLayout5;
        this.materialToolbar = materialToolbar;
    }

}
