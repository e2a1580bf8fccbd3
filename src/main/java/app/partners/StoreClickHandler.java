/*
 * A one-argument callback for a tapped store row: it takes the row's location item and asks the
 * owning partners fragment to load that store's details.
 */
package app.partners;

import com.dalmeto.cash.networking.model.partners.LocationsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AllPartnersFragment owner;

    public StoreClickHandler(AllPartnersFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Object object) {
        // The argument is cast without a check, so anything other than a LocationsItem throws
        // ClassCastException here.
        LocationsItem location = (LocationsItem) object;
        Intrinsics.checkNotNullParameter(location, "it");
        AllPartnersFragment fragment = this.owner;
        int noValue = AllPartnersFragment.NO_VALUE;
        fragment.loadStoreDetails(location);
        return Unit.INSTANCE;
    }
}
