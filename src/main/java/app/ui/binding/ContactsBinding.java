/*
 * Holds the views of a contact list screen with a toolbar, an action button, two lists and an
 * empty-state text. It has no lookup method, so the caller must find each view and pass it to the
 * constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ContactsBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The header above the selected list; the constructor's footerText argument.
     */
    public final TextView titleTop;

    /**
     * Keeps seven of its ten arguments, and footerText is the one stored as titleTop. appBar,
     * innerCoordinatorLayout and scrollContainer are required arguments but have no fields.
     */
    public ContactsBinding(@NonNull CoordinatorLayout coordinatorLayout,
                           @NonNull AppBarLayout appBar,
                           @NonNull MaterialButton actionButton,
                           @NonNull ConstraintLayout innerCoordinatorLayout,
                           @NonNull NestedScrollView scrollContainer,
                           @NonNull RecyclerView recyclerView,
                           @NonNull RecyclerView secondRecyclerView,
                           @NonNull TextView footerText,
                           @NonNull TextView emptyText,
                           @NonNull MaterialToolbar toolbarView) {
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyText = emptyText;
        this.titleTop = footerText;
        this.toolbar = toolbarView;
    }

}
