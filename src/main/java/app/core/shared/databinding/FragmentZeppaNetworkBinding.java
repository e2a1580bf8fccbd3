/*
 * Gathers the required views of one inflated layout into final fields so callers can read them
 * without calling findViewById again. bind looks up each child of the given root by id, in a fixed
 * order. It wraps the included header in its own LayoutTitleHeaderBinding and only then calls the
 * constructor, with the root cast to ConstraintLayout. A lookup that returns null leaves the
 * labelled block with id still holding the failing id, and bind throws a NullPointerException
 * naming that resource, so no binding is built with a missing view.
 */
package app.core.shared.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds fragment_dalmeto_network under the names DalmetoNetworkFragment reads; the included header
 * as a LayoutTitleHeaderBinding.
 */
public final class FragmentZeppaNetworkBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView commonContactList;

    /**
     * A nested binding rather than a view: its rootView and header come from
     * LayoutTitleHeaderBinding.bind applied to the included view.
     */
    @NonNull
    public final LayoutTitleHeaderBinding headerLayout;

    @NonNull
    public final MaterialButton mainActionButton;

    /**
     * Looked up under the id nestedScrollContainer, not under a name matching this field.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView notFound;

    @NonNull
    public final RecyclerView recentlySearchedRecyclerView;

    @NonNull
    public final TextView recentlySearchedTitle;

    @NonNull
    public final LinearLayout userSearchLayout;

    public FragmentZeppaNetworkBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView commonContactList,
                                       @NonNull LayoutTitleHeaderBinding headerLayout,
                                       @NonNull MaterialButton mainActionButton,
                                       @NonNull NestedScrollView scrollView,
                                       @NonNull TextView notFound,
                                       @NonNull RecyclerView recentlySearchedRecyclerView,
                                       @NonNull TextView recentlySearchedTitle,
                                       @NonNull LinearLayout userSearchLayout) {
        this.rootView = rootView;
        this.commonContactList = commonContactList;
        this.headerLayout = headerLayout;
        this.mainActionButton = mainActionButton;
        this.scrollView = scrollView;
        this.notFound = notFound;
        this.recentlySearchedRecyclerView = recentlySearchedRecyclerView;
        this.recentlySearchedTitle = recentlySearchedTitle;
        this.userSearchLayout = userSearchLayout;
    }

    @NonNull
    public static FragmentZeppaNetworkBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the id of the view that
        // was not found; the error message below depends on this order.
        int id;
        missingId: {
            id = R.id.commonContactList;
            RecyclerView commonContactList = rootView.findViewById(id);
            if (commonContactList == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            View headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header is bound as soon as it is found, before the remaining lookups. If it
            // lacks its own header child, LayoutTitleHeaderBinding.bind throws its own
            // NullPointerException naming R.id.header instead of breaking out to the message
            // below.
            LayoutTitleHeaderBinding headerBinding = LayoutTitleHeaderBinding.bind(headerLayout);

            id = R.id.mainActionButton;
            MaterialButton mainActionButton = rootView.findViewById(id);
            if (mainActionButton == null) {
                break missingId;
            }

            id = R.id.nestedScrollContainer;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.notFound;
            TextView notFound = rootView.findViewById(id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.recentlySearchedRecyclerView;
            RecyclerView recentlySearchedRecyclerView = rootView.findViewById(id);
            if (recentlySearchedRecyclerView == null) {
                break missingId;
            }

            id = R.id.recentlySearchedTitle;
            TextView recentlySearchedTitle = rootView.findViewById(id);
            if (recentlySearchedTitle == null) {
                break missingId;
            }

            id = R.id.userSearchLayout;
            LinearLayout userSearchLayout = rootView.findViewById(id);
            if (userSearchLayout == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout; any other root type fails here with a ClassCastException.
            return new FragmentZeppaNetworkBinding((ConstraintLayout) rootView, commonContactList,
                    headerBinding, mainActionButton, scrollView, notFound,
                    recentlySearchedRecyclerView, recentlySearchedTitle, userSearchLayout);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
