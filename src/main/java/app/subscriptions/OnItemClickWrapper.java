package app.subscriptions;

import com.dalmeto.cash.user.User;

import f0.n;
import f0.s.a.p;
import f0.s.b.k;
import f0.s.b.l;

/**
 * Reduces the two-argument click (item, position) to onItemClick(user). The position is ignored,
 * and the item must be a User.
 */
public final class OnItemClickWrapper extends l implements p {
    public final f0.s.a.l onItemClick;


    public OnItemClickWrapper(f0.s.a.l function1) {
        super(2);
        this.onItemClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        User user = (User) obj;
        ((Number) obj2).intValue();
        k.f(user, "item");
        onItemClick.g(user);
        return n.a;
    }
}
