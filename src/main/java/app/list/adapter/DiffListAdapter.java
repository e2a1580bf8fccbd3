/*
 * A RecyclerView adapter base that keeps its list in an AsyncListDiffer. submitList diffs the new
 * list against the current one, using the supplied callback, off the main thread and posts the
 * changes to this adapter. getItem and getItemCount both read the differ's current list.
 */
package app.list.adapter;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffUtilCallback) {
        // AdapterListUpdateCallback turns each diff result into notify calls on this adapter.
        this.differ = new AsyncListDiffer<>(new androidx.recyclerview.widget.AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder<>(diffUtilCallback).build());
    }

    public T getItem(int position) {
        return this.differ.getCurrentList().get(position);
    }

    public void submitList(List<T> list) {
        // No commit callback is passed, and until the diff finishes, getItem and getItemCount
        // still see the previous list.
        differ.submitList(list, null);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public final AsyncListDiffer<T> differ;
}
