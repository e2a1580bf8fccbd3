/*
 * Routes clicks inside a notification row to the notification click listener held by the binder.
 * It passes the holder's bound item and its adapter position. Kinds 0 and 1 both report a plain
 * item click, kind 2 reports a see-more click, kind 3 an approve and kind 4 a reject. Any other
 * kind throws.
 */
package unnamed;

import android.view.View;

import app.ui.wallet.higherlimit.ViewHolderBinder;

public final class NotificationItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects which of the four listener methods is called.
     */
    public final int kind;
    public final Object owner;
    public final Object holder;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((ViewHolderBinder) owner).notificationClickListener.onItemClick(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getItem(), ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getAdapterPosition());
                break;
            case 1:
                ((ViewHolderBinder) owner).notificationClickListener.onItemClick(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getItem(), ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getAdapterPosition());
                break;
            case 2:
                ((ViewHolderBinder) owner).notificationClickListener.onSeeMoreClick(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getItem(), ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getAdapterPosition());
                break;
            case 3:
                ((ViewHolderBinder) owner).notificationClickListener.onItemApprove(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getItem(), ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getAdapterPosition());
                break;
            case 4:
                ((ViewHolderBinder) owner).notificationClickListener.onItemReject(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getItem(), ((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) holder).getAdapterPosition());
                break;
            default:
                throw null;
        }
    }

    public NotificationItemClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }
}
