/*
 * Handles clicks on a recent-search row. The search string is read from the adapter's current list
 * at the holder's adapter position. Kind 0 passes it to the delete callback and then tells the
 * adapter that the row at that position was removed. Kind 1 passes it to the click callback.
 */
package unnamed;

import android.view.View;

import app.market.search.RecentSearchAdapter;
import app.market.search.SearchViewHolder;

public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object holder;
    public final Object callback;

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                // A stale position, such as -1 once the row is gone, makes the list lookup throw
                // IndexOutOfBoundsException. That exception is caught and logged, so neither
                // callback nor the removal notice runs.
                try {
                    ((RecentSearchAdapter) holder).onDelete.invoke((String) ((RecentSearchAdapter) holder).getCurrentList().get(((SearchViewHolder) owner).getAdapterPosition()));
                    ((RecentSearchAdapter) holder).notifyItemRemoved(((SearchViewHolder) owner).getAdapterPosition());
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                break;

            case 1:
                try {
                    ((RecentSearchAdapter) holder).onClick.invoke((String) ((RecentSearchAdapter) holder).getCurrentList().get(((SearchViewHolder) owner).getAdapterPosition()));
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                break;

            default:
                throw null;
        }
    }

    public ListItemClickListener(int kind, Object owner, Object holder, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.callback = callback;
    }
}
