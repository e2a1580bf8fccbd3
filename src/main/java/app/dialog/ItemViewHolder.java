/*
 * Holds one text row and shows selection as a checkmark drawable to the right of the text.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

import app.ui.binding.ItemDialogTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemDialogTextBinding binding;

    public ItemViewHolder(ItemDialogTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void setChecked(boolean checked) {
        if (checked) {
            // The arguments are left, top, right and bottom resource ids; only the right slot gets
            // the checkmark.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_checkmark,
                    0);
        } else {
            // Zero in every slot removes any drawable, clearing the mark.
            binding.textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0);
        }
    }
}
