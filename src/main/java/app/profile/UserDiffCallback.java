package app.profile;

import com.dalmeto.cash.user.User;

public final class UserDiffCallback extends a0.x.b.m.d {
    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        // Both casts throw ClassCastException if anything other than a User reaches this callback.
        User oldItem2 = (User) oldItem;
        User newItem2 = (User) newItem;
        f0.s.b.k.f(oldItem2, "oldItem");
        f0.s.b.k.f(newItem2, "newItem");

        return f0.s.b.k.b(oldItem2, newItem2);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        // Identity rests on userId alone, so a user whose other fields change stays the same item.
        User oldItem2 = (User) oldItem;
        User newItem2 = (User) newItem;
        f0.s.b.k.f(oldItem2, "oldItem");
        f0.s.b.k.f(newItem2, "newItem");

        return oldItem2.getUserId() == newItem2.getUserId();
    }
}
