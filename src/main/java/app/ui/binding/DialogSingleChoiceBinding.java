/*
 * Binds the single-choice dialog layout, with a toolbar, a radio group and a confirm button under
 * a LinearLayout root. Both inflate overloads end in bind, which looks the three children up in
 * order and, before building the object, throws an exception naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

/**
 * Typed views of dialog_single_choice: a toolbar, a group of radio buttons and a confirm button.
 */
public final class DialogSingleChoiceBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final Toolbar toolbar;

    public DialogSingleChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
            @NonNull RadioGroup radioGroup, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and the
        // addView branch never runs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; with attachToParent true the root is added explicitly
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSingleChoiceBinding bind(@NonNull View rootView) {
        // id records the view being looked up; e.g. if nextButton is found and radioGroup is null,
        // the message names radioGroup and toolbar is never searched.
        int id;
        missingId: {
            id = R.id.nextButton;
            Button nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens after all three children are found, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new DialogSingleChoiceBinding((LinearLayout) rootView, nextButton, radioGroup, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
