/*
 * Holds a ConstraintLayout root and a single Material text field as passed to the constructor:
 * both the input layout and the edit text inside it. There is no lookup method, so the caller
 * supplies each view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText inputEditText;

    @NonNull
    public final TextInputLayout inputLayout;

    public InputFormBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull TextInputEditText inputEditText,
                            @NonNull TextInputLayout inputLayout) {
        this.rootLayout = rootLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
    }

}
