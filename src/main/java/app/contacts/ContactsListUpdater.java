package app.contacts;

import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import java.util.List;

/**
 * Appends one page of contacts and refreshes the adapter. It touches views, so it must run on the
 * main thread.
 * Runnable that ContactsInviter posts to the UI thread with the contacts whose invite status it
 * has just updated.
 */
public final class ContactsListUpdater implements Runnable {
    public final PhoneContactsActivity activity;
    public final List<ContactsItem> contacts;

    public ContactsListUpdater(PhoneContactsActivity activity, List contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void run() {

        PhoneContactsActivity activity = this.activity;
        List contacts = this.contacts;
        PhoneContactsAdapter adapter = activity.adapter;
        adapter.items.addAll(contacts);
        adapter.notifyDataSetChanged();
        // Cleared last, so the next page can load only after this one is shown.
        activity.loading = false;
    }
}
