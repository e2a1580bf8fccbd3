/*
 * Keeps references to a card list screen's toolbar, action button, card and RecyclerView, all
 * taken from the constructor's arguments and fixed once it returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton button;

    public final MaterialCardView materialCardView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional, and the last three are all plain View, so swapping cardContent,
     * cardSubtitle and cardTitle still compiles without any error.
     */
    public CardListBinding(CoordinatorLayout rootView,
            AppBarLayout appBarLayout, MaterialButton button,
            MaterialCardView materialCardView, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, TextView textView,
            MaterialToolbar materialToolbar, View cardContent,
            View cardSubtitle, View cardTitle) {
        this.rootView = rootView;
        this.button = button;
        this.materialCardView = materialCardView;
        this.recyclerView = recyclerView;
        // toolbar is filled from the materialToolbar argument, so the field name differs from the
        // parameter name.
        this.toolbar = materialToolbar;
    }

}
