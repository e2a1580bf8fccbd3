package app.contacts;

import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contact_profile.ResponseGetContactProfile;
import com.dalmeto.cash.ui.contacts.DalmetoNetworkViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stores a loaded contact profile in the local users table under the requested id, through
 * RecentUserDataUpdater, so it shows among the recent users.
 */
public final class ContactProfileTask implements Function2<Object, Object, Object> {
    public final DalmetoNetworkViewModel viewModel;
    public final ResponseGetContactProfile profile;
    public final String id;

    public ContactProfileTask(DalmetoNetworkViewModel viewModel, ResponseGetContactProfile profile, String id, Continuation continuation) {
        this.viewModel = viewModel;
        this.profile = profile;
        this.id = id;
    }

    /** Runs it as the launched coroutine's body, on its continuation. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RecentUserDataUpdater(viewModel, profile, id).update((Continuation) continuation);
    }
}
