/*
 * Forwards a long press on a notification row to the item listener held by ViewHolderBinder.
 */
package app.ui.wallet.higherlimit;

import android.view.View;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.dalmeto.cash.ui.wallet.NotificationItem;

public final class NotificationLongClickListener implements View.OnLongClickListener {

    public final ViewHolderBinder handler;
    public final AdapterDelegateViewHolder<NotificationItem> viewHolder;

    public NotificationLongClickListener(ViewHolderBinder handler, AdapterDelegateViewHolder<NotificationItem> viewHolder) {
        this.handler = handler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View it) {
        // The item is read from the holder at press time, so a recycled holder reports its current
        // item.
        handler.notificationClickListener.onItemLongClick(viewHolder.getItem());
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
