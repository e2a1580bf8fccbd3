/*
 * Runnable that smoothly scrolls the fragment's common contact list back to its first item.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

public final class NetworkFragmentRefresh implements Runnable {
    public final DalmetoNetworkFragment fragment;

    public NetworkFragmentRefresh(DalmetoNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment's binding must exist when this runs.
        DalmetoNetworkFragment.getBinding(fragment).commonContactList.smoothScrollToPosition(0);
    }
}
