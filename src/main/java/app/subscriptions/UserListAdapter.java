package app.subscriptions;

import com.dalmeto.cash.R;
import com.dalmeto.cash.user.User;

import app.dialog.Identifiable;
import app.dialog.WalletItemDiffCallback;
import app.ui.profile2.ItemBinder;
import app.ui.profile2.ItemViewInflater;
import app.ui.profile2.UserPredicate;

import f0.n;
import f0.s.a.l;
import f0.s.b.k;

/**
 * Lists Identifiable items, diffing updates with WalletItemDiffCallback.
 */
public final class UserListAdapter extends f.l.a.d<Identifiable> {
    public UserListAdapter(l<? super User, n> onItemClick) {
        super(new WalletItemDiffCallback());
        k.f(onItemClick, "onItemClick");
        int defaultId = Identifiable.DEFAULT_ID;
        OnItemClickWrapper onClick = new OnItemClickWrapper(onItemClick);
        k.f(onClick, "onClick");
        // Registers a single item type using item_image_title_subtitle. Clicks reach onItemClick
        // through OnItemClickWrapper.
        this.a_4.a(new f.l.a.e.b(R.layout.item_image_title_subtitle, UserPredicate.INSTANCE, new ItemBinder(onClick), ItemViewInflater.INSTANCE));
    }
}
