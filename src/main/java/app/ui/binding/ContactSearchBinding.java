/*
 * Gives typed access to the views of a contact search screen: a search field with its cancel text,
 * lists of common contacts and recent searches, a not-found message, an action button and an
 * included title header. bind looks up each id in a fixed order inside a labelled block and stops
 * at the first lookup that returns null, throwing a NullPointerException that names that id. The
 * header is an included layout; its text view is looked up inside it and wrapped in a TitleBinding
 * before the outer constructor runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;

public final class ContactSearchBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView commonContactList;

    /**
     * Wraps the included header; the binding keeps only its text view.
     */
    @NonNull
    public final TitleBinding headerBinding;

    @NonNull
    public final MaterialButton mainActionButton;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView notFoundText;

    @NonNull
    public final RecyclerView recentSearchList;

    @NonNull
    public final TextView recentSearchTitle;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout userSearchLayout;

    @NonNull
    public final SearchView userSearchView;

    /**
     * Takes twelve views, and dividerView is one that bind requires but the binding gives no
     * field. actionButton and searchLayout are kept under the names mainActionButton and
     * userSearchLayout.
     */
    public ContactSearchBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull RecyclerView commonContactList,
                                @NonNull View dividerView,
                                @NonNull TitleBinding headerBinding,
                                @NonNull MaterialButton actionButton,
                                @NonNull NestedScrollView scrollContainer,
                                @NonNull TextView notFoundText,
                                @NonNull RecyclerView recentSearchList,
                                @NonNull TextView recentSearchTitle,
                                @NonNull TextView cancelText,
                                @NonNull LinearLayout searchLayout,
                                @NonNull SearchView searchViewView) {
        this.rootLayout = rootLayout;
        this.commonContactList = commonContactList;
        this.headerBinding = headerBinding;
        this.mainActionButton = actionButton;
        this.scrollContainer = scrollContainer;
        this.notFoundText = notFoundText;
        this.recentSearchList = recentSearchList;
        this.recentSearchTitle = recentSearchTitle;
        this.cancelText = cancelText;
        this.userSearchLayout = searchLayout;
        this.userSearchView = searchViewView;
    }

    @NonNull
    public static ContactSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing view can be reported by name.
        int id;
        // Each failed check breaks out of this block and skips the return, so control reaches the
        // throw below only while id is still set to the view that was missing.
        missingId: {
            id = R.id.commonContactList;
            RecyclerView commonContactList = rootView.findViewById(id);
            if (commonContactList == null) {
                break missingId;
            }

            id = R.id.dividerTop;
            View dividerTop = rootView.findViewById(id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            View headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            // Searched under headerLayout rather than under the root, so the id only has to exist
            // inside the included layout.
            TextView header = headerLayout.findViewById(R.id.header);
            if (header == null) {
                // This check throws in place instead of breaking out, because id still holds the
                // header layout's id at this point and the message after the block would name the
                // wrong view.
                String missingHeaderId = headerLayout.getResources().getResourceName(R.id.header);
                throw new NullPointerException("Missing required view with ID: ".concat(missingHeaderId));
            }
            // The included root is cast to FrameLayout; any other container type there throws a
            // ClassCastException.
            TitleBinding headerBinding = new TitleBinding((FrameLayout) headerLayout, header);

            id = R.id.mainActionButton;
            MaterialButton mainActionButton = rootView.findViewById(id);
            if (mainActionButton == null) {
                break missingId;
            }

            id = R.id.nestedScrollContainer;
            NestedScrollView nestedScrollContainer = rootView.findViewById(id);
            if (nestedScrollContainer == null) {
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

            id = R.id.searchCancelTextView;
            TextView searchCancelTextView = rootView.findViewById(id);
            if (searchCancelTextView == null) {
                break missingId;
            }

            id = R.id.userSearchLayout;
            LinearLayout userSearchLayout = rootView.findViewById(id);
            if (userSearchLayout == null) {
                break missingId;
            }

            id = R.id.userSearchView;
            SearchView userSearchView = rootView.findViewById(id);
            if (userSearchView == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a root of another type fails here
            // only after every child id has been found.
            return new ContactSearchBinding((ConstraintLayout) rootView, commonContactList, dividerTop,
                    headerBinding, mainActionButton, nestedScrollContainer, notFound,
                    recentlySearchedRecyclerView, recentlySearchedTitle, searchCancelTextView,
                    userSearchLayout, userSearchView);
        }
        // Example: if every view up to the search cancel text is found but userSearchLayout is
        // missing, id holds that layout's id here and the message ends with its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
