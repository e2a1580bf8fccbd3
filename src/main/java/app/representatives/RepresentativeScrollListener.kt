/*
 * Starts another search when the nested scroll view hits its bottom and the list is near its end.
 * The fragment's isSearching flag stops repeated requests.
 */
package app.representatives

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeto.cash.ui.representatives.AddReprFragment

class RepresentativeScrollListener(
    private val fragment: AddReprFragment
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // This is the maximum scroll offset: content height minus viewport height, or null when
        // the view has no child.
        val calculatedDiff = view.getChildAt(0)?.let {
            it.measuredHeight - view.measuredHeight
        }

        calculatedDiff?.let { diff ->
            if (scrollY == diff) {
                val rv = fragment.binding.commonContactList
                val lm = rv.layoutManager as LinearLayoutManager

                val offset = lm.childCount
                val visibleItemCount: Int = lm.findFirstVisibleItemPosition() + offset
                val totalItems = lm.itemCount

                // For example, with 5 children, a first visible position of 10 and 25 items, this
                // gives 10 + 15 = 25 ≥ 25, so a search runs.
                if (!fragment.isSearching && ((offset * 2) + visibleItemCount >= totalItems)) {
                    fragment.getViewModel().searchTerm?.let {
                        fragment.getViewModel().search(it)
                    }
                    fragment.isSearching = true
                }
            }
        }
    }
}
