/*
 * A typed base ViewHolder whose type parameter names the kind of item it shows; it adds nothing
 * beyond RecyclerView.ViewHolder.
 */
package app.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<ITEM> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
