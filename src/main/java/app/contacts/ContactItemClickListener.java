/*
 * Forwards a click on a recent-contact row to the adapter's onItemClick function, passing the User
 * at the holder's current adapter position.
 */
package app.contacts;

import android.view.View;

import com.dalmeto.cash.user.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContactItemClickListener implements View.OnClickListener {
    public final UserViewHolder holder;
    public final RecentContactsAdapter adapter;


    @Override
    public final void onClick(View it) {
        int position = this.holder.getAdapterPosition();
        // The position is -1 (NO_POSITION) while the holder is being removed or the adapter is
        // updating, so such clicks are dropped rather than reading a wrong index.
        if (position < 0) {
            return;
        }
        User item = (User) this.adapter.getItem(position);
        Function1<User, Unit> onItemClick = this.adapter.onItemClick;
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        onItemClick.invoke(item);
    }

    /**
     * The view argument is not stored.
     */
    public ContactItemClickListener(UserViewHolder holder, RecentContactsAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
