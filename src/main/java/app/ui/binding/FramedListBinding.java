/*
 * Pairs a frame root with the RecyclerView it contains.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FramedListBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public FramedListBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

}
