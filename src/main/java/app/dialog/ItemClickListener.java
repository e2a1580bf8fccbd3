/*
 * Toggles the clicked item's id in the adapter's selectedIds, updates the row's checkmark at once,
 * and forwards the item to onItemClick.
 */
package app.dialog;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder holder;

    public ItemClickListener(ItemAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A negative position means the holder has no current adapter position, so the click is
        // ignored.
        if (position < 0) {
            return;
        }
        SelectableItem item = adapter.getCurrentList().get(position);
        // Example: if selectedIds holds "b", clicking "b" removes it and clears the mark, while
        // clicking "c" adds it.
        boolean isChecked = !adapter.selectedIds.contains(item.getId());
        if (isChecked) {
            adapter.selectedIds.add(item.getId());
        } else {
            adapter.selectedIds.remove(item.getId());
        }
        holder.setChecked(isChecked);
        adapter.onItemClick.invoke(adapter.getCurrentList().get(holder.getAdapterPosition()));
    }
}
