package app.contacts;

import com.dalmeto.cash.ui.contacts.DalmetoContactsActivity;

/**
 * Single-method callback interface that receives the contacts activity; callers decide when it
 * runs.
 */
public interface DalmetoContactsCallback {
    void onContactsReady(DalmetoContactsActivity activity);
}
