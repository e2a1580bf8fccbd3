/*
 * List adapter for users: an AsyncListDifferDelegationAdapter that diffs new item lists with
 * WalletItemDiffCallback and renders them through one delegate on the item_image_title_subtitle
 * row layout. The constructor rejects a null click callback, wraps it in OnItemClickWrapper to fit
 * the delegate's item-and-position click shape, and hands it to ItemBinder.
 */
package app.subscriptions;

import com.dalmeto.cash.R;
import com.dalmeto.cash.user.User;

import app.dialog.Identifiable;
import app.dialog.WalletItemDiffCallback;
import app.ui.profile2.ItemBinder;
import app.ui.profile2.ItemViewInflater;
import app.ui.profile2.UserPredicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

public final class UserListAdapter extends AsyncListDifferDelegationAdapter<Identifiable> {
    public UserListAdapter(Function1<? super User, Unit> onItemClick) {
        super(new WalletItemDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        int defaultId = Identifiable.DEFAULT_ID;
        OnItemClickWrapper onClick = new OnItemClickWrapper(onItemClick);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // UserPredicate is the delegate's item-matching test and ItemViewInflater creates the row
        // view.
        this.delegatesManager.addDelegate(new DslListAdapterDelegate(R.layout.item_image_title_subtitle, UserPredicate.INSTANCE, new ItemBinder(onClick), ItemViewInflater.INSTANCE));
    }
}
