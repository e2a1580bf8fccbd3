package app.contacts;

import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import java.util.List;

/**
 * Runnable that ContactsInviter posts to the UI thread with the contacts whose invite status it
 * has just updated.
 */
public class ContactsListUpdater implements Runnable {
    final PhoneContactsActivity activity;
    final List<ContactsItem> contacts;
    ContactsListUpdater(PhoneContactsActivity phoneContactsActivity, List<ContactsItem> list) {
        this.activity = phoneContactsActivity;
        this.contacts = list;
    }

    public void run() {
    }
}
