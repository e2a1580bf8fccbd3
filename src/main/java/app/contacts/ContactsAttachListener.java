/*
 * Lets an implementer receive the phone contacts activity it serves.
 */
package app.contacts;

import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

public interface ContactsAttachListener {
    void attachActivity(PhoneContactsActivity activity);

}
