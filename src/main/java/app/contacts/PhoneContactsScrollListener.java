/*
 * Drives paging of the phone contacts list. On every scroll event it compares the last visible
 * position with the item count, and asks the activity for another page until the activity marks
 * the last page.
 */
package app.contacts;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.ui.contacts.PhoneContactsActivity;

public class PhoneContactsScrollListener extends RecyclerView.OnScrollListener {

    public final PhoneContactsActivity activity;
    public final LinearLayoutManager layoutManager;

    // Requests the next page once the scroll position comes within 15 items of the end
    @Override
    public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int itemCount = layoutManager.getItemCount();
        // Holds the last visible position, or -1 when nothing is shown.
        int firstVisibleItem = layoutManager.findLastVisibleItemPosition();
        boolean notEndOfList = !this.activity.isLastPage;

        // Example: with 40 items, last visible position 25 gives 40 <= 40, so a page is requested;
        // position 24 gives 40 <= 39, so nothing happens.
        if (notEndOfList && itemCount <= firstVisibleItem + 15) {
            this.activity.loadNextPage();
        }

    }


    public PhoneContactsScrollListener(PhoneContactsActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }
}
