/*
 * Routes a click on an address row to its adapter. Kind 0 passes the row's adapter position to the
 * item-click callback; kind 1 looks up the item at that position and passes it to the remove
 * callback. Any other kind throws.
 */
package unnamed;

import android.view.View;

import com.dalmeto.cash.ui.my_profile.AddressDTOS;

import app.ui.profile.AddressAdapter;

public final class AddressClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;

    @Override
    public final void onClick(View v) {
        int position = ((AddressAdapter.AddressViewHolder) holder).getAdapterPosition();
        // A negative position (RecyclerView's NO_POSITION, -1) means the holder no longer maps to
        // a row, so the click is dropped before any list lookup.
        if (position < 0) {
            return;
        }
        switch (kind) {
            case 0:
                ((AddressAdapter) owner).onItemClick.invoke(position);
                break;
            case 1:
                AddressDTOS item = (AddressDTOS) ((AddressAdapter) owner).getItem(position);
                ((AddressAdapter) owner).onRemoveClick.invoke(item);
                break;
            default:
                throw null;
        }
    }

    public AddressClickListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }
}
