/*
 * Adapts a one-argument User callback to the two-argument item-and-position form the list delegate
 * expects. invoke casts the first argument to User and the second to Number, discards the
 * position, rejects a null user, forwards the user and returns Unit.
 */
package app.subscriptions;

import com.dalmeto.cash.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OnItemClickWrapper extends Lambda implements Function2 {
    public final Function1 onItemClick;


    public OnItemClickWrapper(Function1 function1) {
        super(2);
        this.onItemClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(user, "item");
        onItemClick.invoke(user);
        return Unit.INSTANCE;
    }
}
