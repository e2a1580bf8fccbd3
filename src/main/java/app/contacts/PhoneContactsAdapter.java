/*
 * Shows phone contacts in a RecyclerView, one row per entry of the public items list, each with an
 * invite button whose look depends on the contact's invite state. Callers fill items and notify
 * the adapter themselves. Rows that can still be invited get a PhoneContactClickListener carrying
 * the adapter, the contact and its bound position.
 */
package app.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InviteResult;
import com.google.android.material.button.MaterialButton;
import com.dalmeto.cash.R;
import com.dalmeto.cash.model.ContactsItem;
import common.util.ViewModelUtils;

import java.util.ArrayList;
import java.util.List;

public class PhoneContactsAdapter extends RecyclerView.Adapter {

    /**
     * Other code reads this list by index, so its positions must match the positions notified to
     * the adapter.
     */
    public List<ContactsItem> items = new ArrayList<>();

    public InviteListener listener;


    public interface InviteListener {

    }


    public PhoneContactsAdapter(InviteListener interfaceObj) {

        listener = interfaceObj;


    }


    /**
     * Caches the four row views, which are looked up once when the row is inflated.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView phoneText;
        public TextView initialsText;
        public MaterialButton inviteButton;

        public ContactViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_contact_name);
            phoneText = view.findViewById(R.id.tv_contact_phone);
            initialsText = view.findViewById(R.id.initialsTextView);
            inviteButton = view.findViewById(R.id.inviteButton);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;

        ContactsItem item = items.get(position);

        viewHolder.nameText.setText(item.getContactName());
        viewHolder.phoneText.setText(item.getPhoneNumber());


        ViewModelUtils.setInitials(viewHolder.initialsText, item.getContactName());


        // Every branch sets the button's visibility, so a recycled row never keeps the visibility
        // of the contact it showed before.
        if (item.getPhoneContactType() == InviteResult.INVITED) {

            // Invited contacts get a grey, disabled button. A disabled button does not respond to
            // taps, so a listener left over from an earlier binding cannot fire.
            viewHolder.inviteButton.setTextColor(ContextCompat.getColor(viewHolder.inviteButton.getContext(), R.color.disabledGrey));
            viewHolder.inviteButton.setEnabled(false);
            viewHolder.inviteButton.setText(R.string.invited);
            viewHolder.inviteButton.setVisibility(View.VISIBLE);

        } else if (item.getPhoneContactType() == InviteResult.INVITE) {

            viewHolder.inviteButton.setTextColor(ContextCompat.getColor(viewHolder.inviteButton.getContext(), R.color.colorPrimary));
            viewHolder.inviteButton.setEnabled(true);
            viewHolder.inviteButton.setText(R.string.invite);
            viewHolder.inviteButton.setVisibility(View.VISIBLE);

            // The position is the index at bind time, so any change to items must be notified to
            // the adapter to keep it current.
            viewHolder.inviteButton.setOnClickListener(
                    new PhoneContactClickListener(this, item, position)
            );

        } else {

            // Any other state hides the button and frees its space in the row.
            viewHolder.inviteButton.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_phone_contact, parent, false);
        return new ContactViewHolder(view);
    }



}
