/*
 * Shows one contact, of the phone or nickname kind, in a list row and turns taps into adapter
 * positions. The constructor looks up the views and installs both listeners once. bind only writes
 * content, so a recycled holder can be rebound to any item.
 */
package com.dalmeto.cash.ui.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.modelResponseWalletData.response_contacts.UserRepStatus;
import com.dalmeto.cash.view.ProfileImageLayout;

import app.contacts.ContactItem;
import app.contacts.NicknameContactItem;
import app.contacts.PhoneContactItem;
import kotlin.jvm.functions.Function1;

/**
 * One row of ContactsAdapter (item_image_title_subtitle): avatar, name, phone or @nickname, and
 * the action button. Row and action taps pass the adapter position to the two callbacks.
 */
public final class ContactsViewHolder extends RecyclerView.ViewHolder {
    public final ProfileImageLayout imageLayout;
    public final TextView title;
    public final TextView subtitle;
    public final TextView repStatus;
    public final ImageView action;

    /**
     * Positions are read when the tap happens, not stored at construction, so a recycled holder
     * reports the item it shows now. NO_POSITION, which occurs during a removal or before layout,
     * drops the tap instead of passing -1 on.
     */
    public ContactsViewHolder(View view, Function1<Integer, ?> onItemClick, Function1<Integer, ?> onActionClick) {
        super(view);
        this.imageLayout = view.findViewById(R.id.imageLayout);
        this.title = view.findViewById(R.id.title);
        this.subtitle = view.findViewById(R.id.subtitle);
        this.repStatus = view.findViewById(R.id.repStatus);
        this.action = view.findViewById(R.id.action);
        view.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) onItemClick.invoke(getAdapterPosition());
        });
        this.action.setOnClickListener(v -> {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) onActionClick.invoke(getAdapterPosition());
        });
    }

    /** The item's second constructor argument is the photo, the third the display name. */
    public final void bind(ContactItem item) {
        ProfileImageLayout.updateProfile$default(imageLayout, item.getName(), item.getAccountType(), item.getDisplayName(), null, false, 24);
        title.setText(item.getDisplayName());
        // A PhoneContactItem shows its number and a NicknameContactItem its nickname with "@" in
        // front, so nickname shop gives "@shop".
        if (item instanceof PhoneContactItem) {
            subtitle.setText(((PhoneContactItem) item).getPhone());
        } else if (item instanceof NicknameContactItem) {
            subtitle.setText("@" + ((NicknameContactItem) item).getNickname());
        }
        // Only MY_APPROVED shows the badge. Every other status sets GONE, which also clears a
        // badge left on a recycled row.
        repStatus.setVisibility(item.getRepStatus() == UserRepStatus.MY_APPROVED ? View.VISIBLE : View.GONE);
    }
}
