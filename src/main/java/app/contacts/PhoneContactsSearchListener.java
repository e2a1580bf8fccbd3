/*
 * Forwards search-view queries to the phone contacts activity.
 */
package app.contacts;

import androidx.appcompat.widget.SearchView;

import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

public class PhoneContactsSearchListener implements SearchView.OnQueryTextListener {


    public final PhoneContactsActivity activity;

    public PhoneContactsSearchListener(PhoneContactsActivity phoneContactsActivity) {

        activity = phoneContactsActivity;

    }
    @Override
    public boolean onQueryTextSubmit(String query) {


        // Returning false lets the SearchView also run its default submit action.
        activity.searchContacts(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {


        // Typing alone does not search. Only clearing the text reruns the search, with an empty
        // query.
        if (newText.equals("")){
            activity.searchContacts(newText);
        }
        return false;
    }


}
