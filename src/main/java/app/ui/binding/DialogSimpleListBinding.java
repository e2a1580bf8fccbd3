/*
 * Binds a layout whose root view is itself the list, so both fields refer to one RecyclerView;
 * inflate creates the layout, attaches it if asked, and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

/**
 * Binding of dialog_simple_list, whose root is the list itself.
 */
public final class DialogSimpleListBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogSimpleListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null despite its annotation, since addView
        // is called on it below.
        View root = inflater.inflate(R.layout.dialog_simple_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleListBinding bind(@NonNull View rootView) {
        // This explicit check means a null rootView throws NullPointerException carrying the
        // parameter name instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed, and a root that is not a RecyclerView throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new DialogSimpleListBinding(recyclerView, recyclerView);
    }
}
