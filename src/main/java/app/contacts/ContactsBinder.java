/*
 * Adapts the network fragment's two-argument bindContacts into a one-argument Kotlin function, so
 * code that emits a contact list can call it directly. The second argument is fixed.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment;
import com.dalmeto.cash.user.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsBinder extends AdaptedFunctionReference implements Function1 {
    public ContactsBinder(DalmetoNetworkFragment dalmetoNetworkFragment) {
        super(1, dalmetoNetworkFragment, DalmetoNetworkFragment.class, "bindContacts", "bindContacts(Ljava/util/List;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        List<? extends ContactItem> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "p1");
        DalmetoNetworkFragment dalmetoNetworkFragment = (DalmetoNetworkFragment) this.receiver;
        DalmetoNetworkFragment.Companion companion = DalmetoNetworkFragment.Companion;
        // Every list passed through this reference is bound under the tag "search". A null list
        // fails the check above before this line runs.
        dalmetoNetworkFragment.bindContacts(list, "search");
        return Unit.INSTANCE;
    }
}
