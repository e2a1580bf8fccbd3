/*
 * Keeps the row binding with its holder so onBindViewHolder can fill the title and image without
 * looking views up again.
 */
package app.market.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AccountItemBinding;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final AccountItemBinding binding;

    public SearchViewHolder(AccountItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
