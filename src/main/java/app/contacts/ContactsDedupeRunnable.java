/*
 * Runs through the presenter's mainHandler after ContactsLoader has finished. It keeps only the
 * first contact for each phone number and gives the result to the contacts screen. The
 * deduplicated list is copied into both the full and the filtered lists. Then loadNextPage is
 * called and progress is hidden.
 */
package app.contacts;

import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactsDedupeRunnable implements Runnable {
    public final ContactsInviter presenter;
    public final List contacts;

    public ContactsDedupeRunnable(ContactsInviter presenter, List contacts) {
        this.presenter = presenter;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        ContactsInviter presenter = this.presenter;
        List contacts = this.contacts;
        // With no view attached, the loaded contacts are dropped and nothing is shown.
        if (presenter.view != null) {
            List dedupeList = new ArrayList();
            Set phones = new HashSet();
            for (int i = 0; i < contacts.size(); i++) {
                // Set.add returns false for a number already seen, so for numbers A, B, A only the
                // first A and B are kept, in their original order.
                if (phones.add(((ContactsItem) contacts.get(i)).getPhoneNumber())) dedupeList.add((ContactsItem) contacts.get(i));
            }
            PhoneContactsActivity contactsActivity = (PhoneContactsActivity) presenter.view;
            // Separate copies, so later changes to one list leave the other as it is.
            contactsActivity.allContacts = new ArrayList<>(dedupeList);
            contactsActivity.filteredContacts = new ArrayList<>(dedupeList);
            contactsActivity.loadNextPage();
            ((PhoneContactsActivity) presenter.view).hideProgress();
        }
    }
}
