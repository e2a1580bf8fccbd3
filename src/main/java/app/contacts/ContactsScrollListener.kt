/*
 * Loads the next page of contact search results when the user scrolls a nested scroll view to its
 * bottom. It reads the fragment's contact list layout manager and its loading flag, then asks the
 * view model to search again with the current term. While that flag stays true, no further search
 * is started from here.
 */
package app.contacts

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeto.cash.ui.contacts.DalmetoNetworkFragment

class ContactsScrollListener(
    private val fragment: DalmetoNetworkFragment
) : NestedScrollView.OnScrollChangeListener
{

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    )
    {
        // The bottom is reached when scrollY equals the child's height minus the viewport height.
        // If there is no child, the value is null and never equals scrollY.
        if ((view.getChildAt(0)?.let { it.measuredHeight - view.measuredHeight }) == scrollY)
        {
            val recyclerView = fragment.binding.commonContactList

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            // For example, 5 visible rows with last visible index 14 gives 5+14+10=29, which is at
            // least a total of 25 items, so a search starts. With a null search term nothing is
            // requested, but loading is still set.
            if (!fragment.loading && (visibleItemCount + lastVisibleItem) + (visibleItemCount * 2) >= totalItemCount)
            {
                fragment.viewModel.searchTerm?.let { search ->
                    fragment.viewModel.search(search)
                }
                fragment.loading = true
            }
        }
    }
}
