package app.ui.profile2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final f.l.a.e.a holder;
    public final ItemBinder owner;

    public ItemClickListener(ItemBinder itemBinder, f.l.a.e.a holder) {
        this.owner = itemBinder;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads the item and adapter position at click time, not bind time, so moved rows report
        // where they are now.
        this.owner.onBind.invoke(this.holder.c(), Integer.valueOf(this.holder.getAdapterPosition()));
    }
}
