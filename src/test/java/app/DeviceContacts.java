/*
 * Answers the contacts authority with rows built from alternating name and number strings, and is
 * registered through fill. Contact ids count from 1 in pair order. A query's first selection
 * argument narrows the rows to that id, and every write method does nothing.
 */
package app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.shadows.ShadowContentResolver;

/** The device's contacts provider with the given contacts: name, mobile number pairs. */
public final class DeviceContacts extends ContentProvider {
    /**
     * Flat array: name at even index, its mobile number right after.
     */
    private final String[] contacts;

    private DeviceContacts(String... contacts) {
        this.contacts = contacts;
    }

    public static void fill(String... nameNumberPairs) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new DeviceContacts(nameNumberPairs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = {"_id", "contact_id", "display_name", "data1", "data2"};
        // With a projection, the cursor has only those columns, and row.add by name leaves out the
        // values of the others.
        MatrixCursor c = new MatrixCursor(projection == null ? columns : projection);
        for (int i = 0; i < contacts.length; i += 2) {
            // Pair index plus one: the pair at i=0 gets "1", the pair at i=2 gets "2".
            String id = String.valueOf(i / 2 + 1);
            // Only args[0] is compared with the id; the selection text itself is never read.
            if (args != null && !args[0].equals(id)) continue;
            Object[] all = {id, id, contacts[i], contacts[i + 1], ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE};
            MatrixCursor.RowBuilder row = c.newRow();
            for (int k = 0; k < columns.length; k++) row.add(columns[k], all[k]);
        }
        return c;
    }

    /**
     * The provider is read-only: the write methods return null or 0 and change nothing.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
