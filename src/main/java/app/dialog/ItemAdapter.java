/*
 * RecyclerView adapter for SelectableItem lists whose checkmarks follow the ids in selectedIds.
 * Each created holder gets an ItemClickListener that toggles the clicked id in that list and then
 * calls onItemClick. Binding rereads the list, so checkmarks stay correct after scrolling or a new
 * list.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.ui.binding.ItemDialogTextBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAdapter extends ListAdapter<SelectableItem, ItemViewHolder> {
    public final Function1<SelectableItem, Unit> onItemClick;
    /**
     * Mutable and shared: ItemClickListener and SimpleListDialog change it directly, without
     * triggering a rebind.
     */
    public List<String> selectedIds;

    @SuppressWarnings("unchecked")
    public ItemAdapter(Function1<? super SelectableItem, Unit> onItemClick) {
        super(new ItemDiffCallback());
        this.onItemClick = (Function1<SelectableItem, Unit>) onItemClick;
        selectedIds = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SelectableItem item = getItem(position);
        // Membership is tested by string id, so a selected id absent from the list marks no row.
        boolean checked = selectedIds.contains(item.getId());
        holder.binding.textView.setText(item.getText());
        holder.setChecked(checked);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemViewHolder holder = new ItemViewHolder(ItemDialogTextBinding.inflate(layoutInflater, parent, false));
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }
}
