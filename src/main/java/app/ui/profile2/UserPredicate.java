/*
 * Stateless type check that accepts an item when it is a User and ignores the list and position
 * arguments; the position must still be a Number, or the cast throws ClassCastException.
 */
package app.ui.profile2;

import com.dalmeto.cash.user.User;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UserPredicate extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final UserPredicate INSTANCE = new UserPredicate();

    public UserPredicate() {
        super(3);
    }

    @Override // Function3
    public Object invoke(Object obj, Object list, Object num) {
        boolean z;
        ((Number) num).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        if (obj instanceof User) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
