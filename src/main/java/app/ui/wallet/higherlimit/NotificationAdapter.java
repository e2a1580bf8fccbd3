/*
 * List adapter for wallet notifications. AsyncListDifferDelegationAdapter diffs each new list off
 * the main thread with WalletItemDiffCallback, and one DSL delegate renders entries using the
 * collapsed notification layout.
 */
package app.ui.wallet.higherlimit;

import app.core.ItemListener;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.wallet.NotificationItem;

import java.util.List;

public final class NotificationAdapter extends AsyncListDifferDelegationAdapter<WalletItem> {

    public final AdapterDelegate<List<WalletItem>> delegates;

    public NotificationAdapter(ItemListener notificationClickListener) {
        super(new WalletItemDiffCallback());

        // The arguments are the layout, the type predicate, the per-holder setup and the inflater.
        // Only NotificationItem entries match, so they are the only entries with a delegate.
        delegates = new DslListAdapterDelegate(
                R.layout.item_notification_collapsed,
                IsNotificationItem.INSTANCE,
                new ViewHolderBinder(notificationClickListener),
                NotificationItemInflater.INSTANCE
        );

        delegatesManager.addDelegate(delegates);
    }
}
