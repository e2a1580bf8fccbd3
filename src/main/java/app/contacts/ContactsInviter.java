package app.contacts;

import android.os.Handler;
import android.os.Looper;

import app.network2.ApiService;
import com.dalmeto.cash.model.ContactsItem;
import com.dalmeto.cash.networking.model.InvitedDto;
import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the API for the invite status of a list of contacts and writes the answers back into that
 * list.
 */
public class ContactsInviter {
    public final ApiService api;


    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must be a PhoneContactsActivity, because the callbacks cast it to one.
     */
    public InviterView view;

    public interface InviterView {

    }

    public ContactsInviter(final ApiService api2) {
        this.api = api2;
    }

    public void sendInvites(final List<ContactsItem> list) {
        InvitedDto invitedDto = new InvitedDto();
        ArrayList arrayList = new ArrayList();
        // Phone numbers are sent in list order, so the reply is matched back by index.
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(list.get(i).getPhoneNumber());
        }
        invitedDto.setPhoneNumbers(arrayList);
        this.api.checkContactsInvitation(invitedDto).enqueue(new Callback<List<ContactsItem>>() {
            public void onResponse(Call<List<ContactsItem>> call, Response<List<ContactsItem>> response) {
                // A reply after the screen is gone (view cleared in onDestroy) is dropped.
                if (ContactsInviter.this.view == null) return;
                if (response.isSuccessful()) {
                    List<ContactsItem> result = response.body();
                    // result[i] updates list[i]. The loop follows the reply's size, so a shorter
                    // reply leaves the remaining contacts unchanged.
                    for (int i = 0; i < result.size(); i++) {
                        ((ContactsItem) list.get(i)).setPhoneContactType(((ContactsItem) result.get(i)).getPhoneContactType());
                    }
                }
                PhoneContactsActivity activity = (PhoneContactsActivity) ContactsInviter.this.view;
                // Posted to the UI thread with the same list instance; a non-2xx reply appends the
                // page with its contacts' states unchanged, so paging goes on.
                activity.runOnUiThread(new ContactsListUpdater(activity, list));
                ((PhoneContactsActivity) ContactsInviter.this.view).hideProgress();
            }

            // hideProgress runs after success, after a non-2xx reply and after a failure; a failure
            // appends the page unchanged too.
            public void onFailure(Call<List<ContactsItem>> call, Throwable th) {
                if (ContactsInviter.this.view == null) return;
                PhoneContactsActivity activity = (PhoneContactsActivity) ContactsInviter.this.view;
                activity.runOnUiThread(new ContactsListUpdater(activity, list));
                ((PhoneContactsActivity) ContactsInviter.this.view).hideProgress();
            }
        });
    }
}
