/*
 * Forwards a click on a row to its ItemBinder's onBind, passing the holder's current item and
 * position.
 */
package app.ui.profile2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder;
    public final ItemBinder owner;

    public ItemClickListener(ItemBinder itemBinder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder holder) {
        this.owner = itemBinder;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both values are read when the click happens, so a rebound holder reports its current
        // item; the position may be NO_POSITION while a layout is pending.
        this.owner.onBind.invoke(this.holder.getItem(), Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
