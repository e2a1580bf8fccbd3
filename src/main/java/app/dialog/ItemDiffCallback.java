/*
 * Lets ListAdapter diff lists: items are matched by string id, and a matched pair is rebound only
 * when equals reports a difference.
 */
package app.dialog;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<SelectableItem> {

    @Override
    public boolean areItemsTheSame(SelectableItem oldItem, SelectableItem newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(SelectableItem oldItem, SelectableItem newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
