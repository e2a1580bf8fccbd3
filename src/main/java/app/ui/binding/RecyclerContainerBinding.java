/*
 * Pairs a constraint root with its RecyclerView for list screens.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(ConstraintLayout rootView,
            RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

}
