/*
 * Shows partner items in a RecyclerView list that diffs each update against the previous list.
 * Each row is inflated from the store item layout and given a click listener built from this
 * adapter and its holder. It is then filled from the differ's current list with the brand name and
 * photo. itemClickListener is kept on the adapter for that click path.
 */
package com.dalmeto.cash.ui.partners.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.BaseViewHolder;
import app.list.adapter.DiffListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.partners.PartnerItem;
import com.dalmeto.cash.view.ProfileImageLayout;

import app.core.ItemListener;
import app.partners.listeners.PartnerItemClickListener;
import app.profile.UserProfile;
import android.view.LayoutInflater;

public class PartnerListAdapter extends DiffListAdapter {

    public final ItemListener<PartnerItem> itemClickListener;

    /**
     * Rows count as the same item when their ids match and as unchanged when equals reports them
     * equal, so only changed partners are rebound.
     */
    public static final DiffUtil.ItemCallback<PartnerItem> diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object o, Object o2) {
            return ((PartnerItem) o).getId() == ((PartnerItem) o2).getId();
        }

        @Override
        public boolean areContentsTheSame(Object o, Object o2) {
            return ((PartnerItem) o).equals((PartnerItem) o2);
        }
    };

    public PartnerListAdapter(ItemListener<PartnerItem> itemListener) {
        super(diffCallback);
        this.itemClickListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PartnerViewHolder viewHolder = new PartnerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_store, viewGroup, false));
        viewHolder.itemView.setOnClickListener(new PartnerItemClickListener(this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PartnerViewHolder holder = (PartnerViewHolder) viewHolder;
        PartnerItem item = (PartnerItem) differ.getCurrentList().get(position);
        holder.nameTV.setText(item.getBrandName());
        // The photo is always shown as a business profile, with an empty string as the last
        // argument.
        holder.imageLayout.setProfileInfo(item.getPhoto(), UserProfile.AccountType.Business, "");
    }
    public static class PartnerViewHolder extends BaseViewHolder<PartnerItem> {
        @BindView(R.id.imageLayout)
        public ProfileImageLayout imageLayout;

        @BindView(R.id.name)
        public TextView nameTV;

        public PartnerViewHolder(View view) {
            super(view);
            // Binding once here, per holder, lets onBindViewHolder use both fields without any
            // view lookups.
            ButterKnife.bind(this, view);
        }
    }
}
