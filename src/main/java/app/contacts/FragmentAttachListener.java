package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;

/**
 * Callback that hands a DalmetoNetworkFragment to an implementer.
 */
public interface FragmentAttachListener {
    void attachFragment(DalmetoNetworkFragment fragment);

}
