/*
 * Opens the post filter popup anchored on the activity's filter button. Menu choices go to a
 * FilterMenuListener bound to the presenter.
 */
package app.ralmevio;

import androidx.appcompat.widget.PopupMenu;

import android.view.View;
import android.widget.ImageView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class FilterMenuClickListener implements View.OnClickListener {

    public final RalmeVioActivity activity;

    public FilterMenuClickListener(RalmeVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostListPresenter presenter = activity.presenter;
        ImageView button = activity.filterButton;
        PopupMenu popupMenu = new PopupMenu(
                presenter.context,
                button,
                17,
                0,
                R.style.PopupMenuMoreCentralized
        );
        // The menu is inflated into the popup's own menu before the click listener is attached and
        // the popup is shown.
        popupMenu.getMenuInflater().inflate(R.menu.menu_my_post_filter, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new FilterMenuListener(presenter));
        popupMenu.show();
    }
}
