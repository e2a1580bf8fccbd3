/*
 * A no-argument callback that opens the profile screen for one store, started from the activity
 * that hosts the given partners fragment.
 */
package app.partners;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.networking.model.partners.Store;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenProfileAction extends Lambda<Unit> implements Function0<Unit> {
    public final Store store;
    public final AllPartnersFragment owner;

    public OpenProfileAction(AllPartnersFragment owner, Store store) {
        super(0);
        this.owner = owner;
        this.store = store;
    }

    @Override
    public Unit invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // callback runs, so it must fire while the fragment is on screen.
        FragmentActivity activity = this.owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ProfileActivity.Companion.start(activity, this.store.getStoreId());
        return Unit.INSTANCE;
    }
}
