/*
 * Builds the popup menu for one post from the tapped row's item and adjusts its entries before
 * showing it. The refresh, edit and delete titles are greyed according to the item's state, and
 * refresh may also be disabled. Share is made visible for approved posts. Picks go to a
 * PostMenuListener that holds the presenter, the item and the row position.
 */
package app.ralmevio;

import androidx.appcompat.widget.PopupMenu;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.network2.LoanStatus;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

public final class PostMenuClickListener implements View.OnClickListener {

    public final PostViewHolder holder;

    public PostMenuClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        PostViewHolder.PostActionListener actionListener = holder.actionListener;
        int adapterPosition = holder.getAdapterPosition();
        MyPostsAdapter.ActionListenerImpl impl = (MyPostsAdapter.ActionListenerImpl) actionListener;
        // Negative positions mean the holder is unbound, so no menu is built.
        if (adapterPosition < 0) {
            return;
        }
        PostItem item = impl.adapter.differ.getCurrentList().get(adapterPosition);
        PostListPresenter presenter = ((RalmeVioActivity.PostsListener) impl.adapter.listener).activity.presenter;
        PopupMenu popupMenu = new PopupMenu(
                presenter.context,
                view,
                17,
                0,
                R.style.PopupMenuMoreCentralized
        );
        popupMenu.getMenuInflater().inflate(R.menu.menu_my_post_item, popupMenu.getMenu());
        if (!item.getCanRefresh()) {
            SpannableString string;
            // When refresh is not allowed, a nonzero day count disables the item and shows the
            // count. For example, 3 days gives the refresh_in_days text formatted with "3". A
            // count of 0 keeps the item enabled under the plain refresh title.
            if (item.getDaysLeftForRefresh() != 0) {
                string = new SpannableString(presenter.context.getResources().getString(
                        R.string.refresh_in_days,
                        String.valueOf(item.getDaysLeftForRefresh())
                ));
                popupMenu.getMenu().findItem(R.id.refresh).setEnabled(false);
            } else {
                string = new SpannableString(presenter.context.getResources().getString(
                        R.string.refresh
                ));
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    presenter.context.getResources().getColor(R.color.passive_text_color)
            );
            // The span runs from 0 to the title's length with flags 0, so the whole title is drawn
            // in the passive colour.
            string.setSpan(colorSpan, 0, string.length(), 0);
            popupMenu.getMenu().findItem(R.id.refresh).setTitle(string);
        }
        // Edit and delete are only greyed here, not disabled, so picking them still reaches
        // PostMenuListener.
        if (!item.getCanEdit()) {
            SpannableString spannable = new SpannableString(presenter.context.getResources().getString(R.string.edit_post));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(presenter.context.getResources().getColor(R.color.passive_text_color));
            spannable.setSpan(colorSpan, 0, spannable.length(), 0);
            popupMenu.getMenu().findItem(R.id.editPost).setTitle(spannable);
        }
        // The null check comes first. Share becomes visible only when the status equals
        // LoanStatus.APPROVED, and it is never hidden here.
        if (item.getPostStatus() != null && item.getPostStatus().equals(LoanStatus.APPROVED)) {
            popupMenu.getMenu().findItem(R.id.sharePost).setVisible(true);
        }
        // Delete is greyed if the post was edited or its cpf flag is set.
        if (item.getEdited() || item.getCpf()) {
            SpannableString spannable = new SpannableString(presenter.context.getResources().getString(R.string.delete_post));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(presenter.context.getResources().getColor(R.color.passive_text_color));
            spannable.setSpan(colorSpan, 0, spannable.length(), 0);
            popupMenu.getMenu().findItem(R.id.deletePost).setTitle(spannable);
        }
        popupMenu.setOnMenuItemClickListener(new PostMenuListener(presenter, item, adapterPosition));
        popupMenu.show();
    }
}
