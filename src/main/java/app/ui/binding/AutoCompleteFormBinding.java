/*
 * Keeps a fixed set of views from a post-editing form so callers can reach them as final fields
 * instead of repeated id lookups. The static bind method finds every view under a given root and
 * passes them by position to the constructor, which keeps twelve of its nineteen arguments.
 * Because the constructor stores some parameters in differently named fields, the order in which
 * bind passes its arguments decides which view ends up in which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.helper.AutoCompleteLayout;

public final class AutoCompleteFormBinding {

    @NonNull
    public final AutoCompleteLayout firstAutoComplete;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final EditText noteEditText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoCompleteLayout secondAutoComplete;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AutoCompleteLayout thirdAutoComplete;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * Filled from the constructor's last parameter, noteLayout, not from its thirdInputLayout
     * parameter; a caller that builds the binding directly must put the view it wants here in that
     * last argument.
     */
    @NonNull
    public final TextInputLayout thirdInputLayout;

    /**
     * Filled from the constructor's thirdInputLayout parameter, the fifteenth argument, so a
     * direct caller must pass the price layout in that slot.
     */
    @NonNull
    public final TextInputLayout priceLayout;

    /**
     * Expects all nineteen views to be found already and does no lookups or null checks of its
     * own; headerText, firstLayout, firstContainer and the secondary input layouts are taken as
     * arguments only and have no field to reach them by.
     */
    public AutoCompleteFormBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull TextView headerText,
                                   @NonNull TextInputLayout firstLayout,
                                   @NonNull AutoCompleteLayout firstAutoComplete,
                                   @NonNull LinearLayout firstContainer,
                                   @NonNull TextInputEditText firstInput,
                                   @NonNull TextInputLayout secondLayout,
                                   @NonNull TextInputLayout thirdLayout,
                                   @NonNull AppCompatButton submitButton,
                                   @NonNull EditText noteEditText,
                                   @NonNull ConstraintLayout secondaryRoot,
                                   @NonNull AutoCompleteLayout secondAutoComplete,
                                   @NonNull TextInputLayout secondInputLayout,
                                   @NonNull NestedScrollView scrollContainer,
                                   @NonNull TextInputLayout thirdInputLayout,
                                   @NonNull AutoCompleteLayout thirdAutoComplete,
                                   @NonNull TextInputEditText secondInput,
                                   @NonNull TextInputEditText thirdInput,
                                   @NonNull TextInputLayout noteLayout) {
        this.firstAutoComplete = firstAutoComplete;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.noteEditText = noteEditText;
        // The field takes the eleventh argument rather than the first; bind passes the same root
        // view in both places, so through bind the field still holds the root.
        this.rootLayout = secondaryRoot;
        this.secondAutoComplete = secondAutoComplete;
        this.scrollContainer = scrollContainer;
        this.thirdAutoComplete = thirdAutoComplete;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = noteLayout;
        this.priceLayout = thirdInputLayout;
    }

    /**
     * Looks the views of fragment_post_edit up by id. The constructor stores its thirdInputLayout
     * argument as priceLayout and its noteLayout argument as thirdInputLayout, so the price
     * layout (noteLayout) and the title layout (thirdInputLayout) are passed in those places.
     */
    @NonNull
    public static AutoCompleteFormBinding bind(@NonNull View rootView) {
        // Fetched before the constructor call because its first child is needed as the container
        // argument. If this lookup returns null, getChildAt throws a NullPointerException, and if
        // that child is not a LinearLayout the cast throws a ClassCastException.
        NestedScrollView scrollContainer = rootView.findViewById(R.id.scrollContainer);
        // The root is cast to ConstraintLayout, so bind only works on a layout whose top view is
        // one; every other result goes to the constructor exactly as findViewById returns it.
        return new AutoCompleteFormBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.headerText),
                rootView.findViewById(R.id.firstLayout),
                rootView.findViewById(R.id.firstAutoComplete),
                (LinearLayout) scrollContainer.getChildAt(0),
                rootView.findViewById(R.id.firstInput),
                rootView.findViewById(R.id.secondLayout),
                rootView.findViewById(R.id.thirdLayout),
                rootView.findViewById(R.id.submitButton),
                rootView.findViewById(R.id.noteEditText),
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.secondAutoComplete),
                rootView.findViewById(R.id.secondInputLayout),
                scrollContainer,
                rootView.findViewById(R.id.noteLayout),
                rootView.findViewById(R.id.thirdAutoComplete),
                rootView.findViewById(R.id.secondInput),
                rootView.findViewById(R.id.thirdInput),
                rootView.findViewById(R.id.thirdInputLayout));
    }

}
