package app.ui.profile2;

import com.dalmeto.cash.user.User;

import f0.s.a.q;
import f0.s.b.k;

/**
 * Matches only items that are User instances. Position must be a non-null Number, and the list
 * must pass the check, though neither affects the result.
 */
public final class UserPredicate extends f0.s.b.l implements q {
    public static final UserPredicate INSTANCE = new UserPredicate();

    public UserPredicate() {
        super(3);
    }

    @Override // f0.s.a.q
    public Object f(Object obj, Object list, Object num) {
        boolean z;
        ((Number) num).intValue();
        k.g(list, "<anonymous parameter 1>");
        if (obj instanceof User) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
