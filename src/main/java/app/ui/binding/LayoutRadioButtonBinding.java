/*
 * Wraps layout_radio_button, a layout whose root is itself a RadioButton. bind checks the root for
 * null and casts it; inflate creates the layout, attaches it by hand if asked, and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmeto.cash.R;

/**
 * Binding of layout_radio_button, whose root is the radio button itself.
 */
public final class LayoutRadioButtonBinding {
    @NonNull
    public final RadioButton rootView;

    /**
     * The only field is the root, since the layout has no child views to look up.
     */
    public LayoutRadioButtonBinding(@NonNull RadioButton rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards means the returned view is always
        // the radio button, whatever attachToParent is.
        View root = inflater.inflate(R.layout.layout_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRadioButtonBinding bind(@NonNull View rootView) {
        // Fails with the parameter name before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        return new LayoutRadioButtonBinding((RadioButton) rootView);
    }
}
