/*
 * Holds a sign-in style form with an image, a title, one text input and an action button, as
 * passed to its constructor; there is no lookup method.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignInFormBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Keeps six of its ten arguments. The progress overlay binding, the app bar, the error text
     * and the toolbar are required but have no fields, so they cannot be reached through the
     * binding.
     */
    public SignInFormBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ImageView imageView,
                             @NonNull AppCompatButton actionButton,
                             @NonNull TextInputEditText inputEditText,
                             @NonNull TextInputLayout inputLayout,
                             @NonNull ProgressOverlayBinding progressOverlay,
                             @NonNull AppBarLayout appBar,
                             @NonNull TextView errorText,
                             @NonNull TextView titleText,
                             @NonNull Toolbar toolbarView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }
}
