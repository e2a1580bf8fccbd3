/*
 * Reads the device's contacts through the ContentResolver. Each phone number of an accepted type
 * becomes a ContactsItem marked INVITE. Contacts are queried sorted by display name, and each
 * contact's phone rows come from a second query keyed by its id. When reading ends, the list is
 * posted through the presenter's mainHandler to a ContactsDedupeRunnable, which removes duplicate
 * numbers.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.dalmeto.cash.model.ContactsItem;

import java.util.ArrayList;
import java.util.List;

import app.model.InviteResult;

public final class ContactsLoader implements Runnable {
    public final ContactsInviter presenter;
    public final Context context;

    public ContactsLoader(ContactsInviter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void run() {
        ContactsInviter presenter = this.presenter;
        Context context = this.context;
        List<ContactsItem> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // A null projection returns every column; sorting by display_name ascending sets the order
        // the items keep through deduplication. Without contacts read permission,
        // ContentResolver.query throws a SecurityException.
        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name ASC ");

        // With zero contacts the loop is skipped, but an empty list is still posted, so the screen
        // still receives its update.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // One phone query per contact; a contact with several numbers yields several
                // items, all with the same name.
                Cursor pCur = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = ?",
                        new String[]{contactId},
                        null);
                while (pCur.moveToNext()) {
                    String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    int type = pCur.getInt(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    // Only home, work, main, other and mobile numbers are kept; types such as fax
                    // or pager are skipped.
                    if (type == ContactsContract.CommonDataKinds.Phone.TYPE_HOME || type == ContactsContract.CommonDataKinds.Phone.TYPE_WORK || type == ContactsContract.CommonDataKinds.Phone.TYPE_MAIN
                            || type == ContactsContract.CommonDataKinds.Phone.TYPE_OTHER
                            || type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                        list.add(new ContactsItem(phoneNo.replace(" ", ""), name, InviteResult.INVITE));
                }
                // Each per-contact cursor is closed before the next contact's query, so only one
                // phone cursor is open at a time.
                pCur.close();
            }
        }
        cursor.close();
        presenter.mainHandler.post(new ContactsDedupeRunnable(presenter, list));
    }
}
