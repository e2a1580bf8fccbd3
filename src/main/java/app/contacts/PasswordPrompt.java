package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

/**
 * The password prompt of the share-wallet flow, opened from a DalmetoNetworkFragment; its
 * submit handler shares the wallet through that fragment's view model.
 */
public final class PasswordPrompt {
    public final DalmetoNetworkFragment this$0;

    public PasswordPrompt(DalmetoNetworkFragment fragment) {
        this.this$0 = fragment;
    }
}
