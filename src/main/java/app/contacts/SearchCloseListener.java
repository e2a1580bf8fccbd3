/*
 * Close listener for the network fragment's search view; it asks the view model to reset its
 * contacts.
 */
package app.contacts;

import androidx.appcompat.widget.SearchView;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final DalmetoNetworkFragment fragment;

    public SearchCloseListener(DalmetoNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClose() {
        this.fragment.getViewModel().resetContacts();
        // Returning true tells SearchView the close was handled, so its default clearing and
        // dismissing is skipped.
        return true;
    }
}
