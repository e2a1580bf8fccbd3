/*
 * Click handler for one row of the phone contacts list. It sends an SMS invite to the row's number
 * through the inviter's API. Progress is shown first, then the request is enqueued with a
 * SendSmsCallback given the inviter and the row position.
 */
package app.contacts;

import android.view.View;

import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

public final class PhoneContactClickListener implements View.OnClickListener {
    public final PhoneContactsAdapter presenter;
    public final ContactsItem contact;
    /**
     * Row index captured when the listener is created; the SMS callback gets it so it can refer to
     * this row.
     */
    public final int position;

    public PhoneContactClickListener(PhoneContactsAdapter presenter, ContactsItem contact, int position) {
        this.presenter = presenter;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String phoneNumber = contact.getPhoneNumber();
        ContactsInviter inviter = ((PhoneContactsActivity) presenter.listener).presenter;
        ContactsInviter.InviterView contactsView = inviter.view;
        // With no attached view, the click is ignored and no request is sent.
        if (contactsView != null) {
            ((PhoneContactsActivity) contactsView).showProgress();
            inviter.api.sendSms(phoneNumber).enqueue(new SendSmsCallback(inviter, position));
        }
    }
}
