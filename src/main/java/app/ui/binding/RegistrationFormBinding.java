/*
 * Collects the views of a registration form: five text inputs, each with its layout, a profile
 * image picker with an add-image label, a RecyclerView, the submit button and the toolbar. Screen
 * code reads input through the edit texts, shows errors through the matching input layouts, and
 * enables the button through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class RegistrationFormBinding {
    public final CoordinatorLayout rootView;

    public final TextView textView;

    public final TextInputLayout inputLayout1;

    public final TextInputEditText editText1;

    public final TextView textView1;

    public final TextInputEditText editText2;

    public final TextInputLayout inputLayout2;

    public final TextInputEditText editText3;

    public final TextInputLayout inputLayout3;

    public final ProfileImageLayout imageView2;

    public final TextInputEditText editText4;

    public final TextInputLayout inputLayout4;

    public final FrameLayout frameLayout;

    public final TextInputEditText editText5;

    public final TextInputLayout inputLayout5;

    public final TextView imageAddText;

    public final RecyclerView recyclerView;

    public final MaterialButton button;

    public final MaterialToolbar materialToolbar;

    /**
     * The twenty-five arguments do not keep one pairing order: the first pair passes the layout
     * before its edit text, while the others pass the edit text first. For example, inputLayout1
     * precedes editText1, but editText2 precedes inputLayout2. Match this order exactly when
     * calling positionally.
     */
    public RegistrationFormBinding(CoordinatorLayout rootView,
            TextView textView, AppBarLayout appBarLayout,
            View view, TextInputLayout inputLayout1,
            TextInputEditText editText1, TextView textView1,
            ConstraintLayout constraintLayout, TextInputEditText editText2,
            TextInputLayout inputLayout2, TextInputEditText editText3,
            TextInputLayout inputLayout3, ProfileImageLayout imageView2,
            TextInputEditText editText4, TextInputLayout inputLayout4,
            FrameLayout frameLayout, TextInputEditText editText5,
            TextInputLayout inputLayout5, TextView textView2,
            RecyclerView recyclerView, TextView textView3,
            ProgressBar progressBar, MaterialButton materialButton,
            NestedScrollView nestedScrollView,
            MaterialToolbar materialToolbar) {
        this.rootView = rootView;
        this.textView = textView;
        this.inputLayout1 = inputLayout1;
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.editText2 = editText2;
        this.inputLayout2 = inputLayout2;
        this.editText3 = editText3;
        this.inputLayout3 = inputLayout3;
        // imageView2 holds a ProfileImageLayout, not a plain ImageView, so image calls go through
        // that type.
        this.imageView2 = imageView2;
        this.editText4 = editText4;
        this.inputLayout4 = inputLayout4;
        // frameLayout is the frame container argument and is kept as given.
        this.frameLayout = frameLayout;
        this.editText5 = editText5;
        this.inputLayout5 = inputLayout5;
        // imageAddText is filled from the textView2 argument, so the field and parameter names
        // differ.
        this.imageAddText = textView2;
        this.recyclerView = recyclerView;
        // button takes the materialButton argument, and materialToolbar is the last argument.
        this.button = materialButton;
        this.materialToolbar = materialToolbar;
    }

}
