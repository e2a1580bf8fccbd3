/*
 * Holds the profile chooser dialog's root, title and profile list; there is no inflate or bind
 * here, so the caller looks the views up and passes them in.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views of dialog_profile_chooser: the title and the list of profiles.
 */
public final class DialogProfileChooserBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    public DialogProfileChooserBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView list,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.list = list;
        this.title = title;
    }

    /**
     * Returns the same object as the public rootLayout field.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
