/*
 * Wraps a reusable list layout with a title, a RecyclerView, three alternative message texts and a
 * progress bar. inflate passes the caller's attach flag straight to the inflater. bind stores each
 * lookup unchecked, so a missing id leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

/**
 * Views of simple_recyclerview: a list with its title, empty-state texts and progress bar.
 */
public final class SimpleRecyclerviewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView noInformationText;
    public final TextView noItemsTV;
    public final TextView notFound;
    public final ProgressBar progressBar;

    public SimpleRecyclerviewBinding(ConstraintLayout rootView, TextView title, RecyclerView recyclerView,
                                     TextView noInformationText, TextView noItemsTV, TextView notFound,
                                     ProgressBar progressBar) {
        this.rootView = rootView;
        // rootLayout is the same object as rootView under a second name; both refer to the layout
        // root.
        this.rootLayout = rootView;
        this.title = title;
        this.recyclerView = recyclerView;
        this.noInformationText = noInformationText;
        this.noItemsTV = noItemsTV;
        this.notFound = notFound;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SimpleRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.simple_recyclerview, parent, attachToParent));
    }

    public static SimpleRecyclerviewBinding bind(View view) {
        // view must be a ConstraintLayout. The message texts and the progress bar are only looked
        // up here; none of their visibility is set, so showing the right one is up to the caller.
        return new SimpleRecyclerviewBinding((ConstraintLayout) view, view.findViewById(R.id.title),
                view.findViewById(R.id.recyclerView), view.findViewById(R.id.noInformationText),
                view.findViewById(R.id.noItemsTV), view.findViewById(R.id.notFound),
                view.findViewById(R.id.progressBar));
    }
}
