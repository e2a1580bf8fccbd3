/*
 * Wraps item_dialog_text, a layout whose root is itself a single TextView. bind checks the root
 * for null, casts it, and stores that same view as both rootView and textView, so the two fields
 * always refer to one object. inflate creates the layout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalmeto.cash.R;

/**
 * Binding of item_dialog_text, whose root is the row's text view.
 */
public final class ItemDialogTextBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * Takes the same view twice when built by bind; a direct caller could pass two different
     * views.
     */
    public ItemDialogTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static ItemDialogTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogTextBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name as the message, ahead of the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails with ClassCastException if the layout's root is not a TextView.
        TextView textView = (TextView) rootView;
        return new ItemDialogTextBinding(textView, textView);
    }
}
