package app.list.adapter;

import a0.x.b.c;
import a0.x.b.d;
import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The differ is handed this adapter at construction, so it must exist before any list is
     * submitted.
     */
    public DiffListAdapter(DiffUtil.ItemCallback<T> diffUtilCallback) {
        this.differ = new d<>(new a0.x.b.b(this), new c.a<>(diffUtilCallback).a());
    }

    public T getItem(int position) {
        // Reads the same list as getItemCount, so position must be below getItemCount().
        return this.differ.f.get(position);
    }

    public void submitList(List<T> list) {
        // The second argument is always null here.
        differ.b(list, null);
    }

    @Override
    public int getItemCount() {
        return differ.f.size();
    }

    public final d<T> differ;
}
