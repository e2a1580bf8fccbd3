/*
 * Holds a list's RecyclerView together with a text view in the same linear root, so callers can
 * switch between the list and its message.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListWithEmptyBinding {
    public final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public ListWithEmptyBinding(LinearLayout rootView, RecyclerView recyclerView,
            TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
