/*
 * Drives the network fragment's search box. While text is typed, the recently searched section is
 * hidden. Clearing the text empties the contact results and brings back the recents if there are
 * any. Submitting hides the keyboard and passes the term to the view model. Both handlers return
 * true, so the SearchView takes no default action of its own.
 */
package app.contacts;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.core.shared.databinding.FragmentZeppaNetworkBinding;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import common.util.ViewModelUtils;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DalmetoNetworkFragment fragment;
    public final SearchView searchView;
    public boolean onQueryTextChange(String str) {
        boolean isEmpty = true;
        // Null text and zero-length text both count as cleared.
        if (str != null && str.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            List emptyList = EmptyList.INSTANCE;
            // Binding an empty list clears the shown contact results.
            fragment.bindContacts(emptyList, "");

            FragmentZeppaNetworkBinding binding = DalmetoNetworkFragment.getBinding( fragment);
            // The recents shown are whatever the adapter's differ currently holds.
            Collection recentList = DalmetoNetworkFragment.getRecentlySearchedAdapter( fragment).differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(recentList, "recentlySearchedAdapter.list");
            View recyclerView = binding.recentlySearchedRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recentlySearchedRecyclerView");
            // 0 is View.VISIBLE and 8 is View.GONE. With two recent users both the list and its
            // title show; with none, both hide.
            recyclerView.setVisibility(!recentList.isEmpty() ? 0 : 8);
            binding = DalmetoNetworkFragment.getBinding( fragment);
            recentList = DalmetoNetworkFragment.getRecentlySearchedAdapter( fragment).differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(recentList, "recentlySearchedAdapter.list");
            View titleView = binding.recentlySearchedTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.recentlySearchedTitle");
            boolean hasRecent = false;
            if (!recentList.isEmpty()) {
                hasRecent = true;
            }

            titleView.setVisibility(hasRecent ? 0 : 8);
            // Nothing is searched here; clearing only resets the views.
            return true;
        } else {
            FragmentZeppaNetworkBinding binding = DalmetoNetworkFragment.getBinding( fragment);
            View view = binding.recentlySearchedRecyclerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.recentlySearchedRecyclerView");
            // Any non-empty text hides the recents list and title, for example after typing one
            // letter, even before a search is submitted.
            view.setVisibility(8);
            binding = DalmetoNetworkFragment.getBinding( fragment);
            view = binding.recentlySearchedTitle;
            Intrinsics.checkNotNullExpressionValue(view, "binding.recentlySearchedTitle");
            view.setVisibility(8);
            return true;
        }
    }
    public boolean onQueryTextSubmit(String str) {
        // If no activity is found from the search view's context, the keyboard is left as it is,
        // but the term is still sent.
        Activity activity = ViewModelUtils.findActivity(this.searchView.getContext());
        if (activity != null) {
            ViewModelUtils.hideKeyboard(activity);
        }

        // The term goes to the view model as typed; no trimming is done here.
        this.fragment.getViewModel().updateSearchTerm(str);
        return true;
    }
    public SearchQueryListener(SearchView searchView, DalmetoNetworkFragment dalmetoNetworkFragment) {
        this.searchView = searchView;
        this.fragment = dalmetoNetworkFragment;
    }
}
