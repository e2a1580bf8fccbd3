/*
 * Handles the filter popup menu: each choice empties the presenter's collected items, rewinds
 * paging, updates the activity's filter icon and starts a first-page load. Clearing goes through
 * reset, while the product and service choices set categoryType and filtered so that load limits
 * the request to that category's subcategories.
 */
package app.ralmevio;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public class FilterMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final PostListPresenter presenter;

    public FilterMenuListener(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any filter choice restarts paging from the first page
        presenter.endReached = false;
        presenter.items.clear();
        presenter.page = 1;
        switch (item.getItemId()) {
            case R.id.clear_filters:
                presenter.filtered = false;
                ((RalmeVioActivity)presenter.view).updateFilterIcon(false);
                // reset repeats the clears above and then calls load(false).
                presenter.reset();
                break;
            case R.id.filter_by_products:
                presenter.categoryType = "PRODUCT";
                presenter.filtered = true;
                ((RalmeVioActivity)presenter.view).updateFilterIcon(true);
                presenter.load(false);
                break;
            case R.id.filter_by_services:
                presenter.categoryType = "SERVICE";
                presenter.filtered = true;
                ((RalmeVioActivity)presenter.view).updateFilterIcon(true);
                presenter.load(false);
                break;
        }
        // Returning true marks the click as consumed, including for item ids matched by no case.
        return true;
    }
}
