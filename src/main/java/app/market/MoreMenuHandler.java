/*
 * Function object bound to the market fragment that handles a post's more button. Given the post
 * and the clicked view, it shows a popup menu anchored to that view. The save/unsave item is
 * hidden on the current user's own posts and titled from the post's pinned flag. Item clicks go to
 * a PostMenuItemListener that holds the fragment and the post.
 */
package app.market;

import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketFragment;

import app.chat.data.WalletRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuHandler extends FunctionReferenceImpl implements Function2 {
    public MoreMenuHandler(MarketFragment marketFragment) {
        super(2, marketFragment, MarketFragment.class, "onMoreClicked",
                "onMoreClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;Landroid/view/View;)V",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        PostItem postItem = (PostItem) p1;
        View view = (View) p2;
        MarketFragment marketFragment = (MarketFragment) this.receiver;
        PostListAdapter.ViewMode viewMode = MarketFragment.viewMode;
        //popup menu
        Context context = marketFragment.requireContext();

        // Gravity.CENTER together with the style centres the popup on the anchor; 0 means no popup
        // style attribute.
        PopupMenu popupMenu = new PopupMenu(context, view, Gravity.CENTER, 0, R.style.PopupMenuMoreCentralized);

        popupMenu.inflate(R.menu.menu_save_unsave);
        Menu menu = popupMenu.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu,"popupMenu.menu");
        MenuItem menuItem = menu.findItem(R.id.action_save_unsave);
        Intrinsics.checkNotNullExpressionValue(menuItem,"menu.findItem(R.id.action_save_unsave)");
        Long authorId = postItem.getAuthorId();
        // profileDao is a late-initialized fragment property; reading it before it is set throws
        // instead of yielding null.
        WalletRepository profileDao = marketFragment.getProfileDao();
        if (profileDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileDao");
            throw null;
        }
        long currentId = profileDao.getCurrent().userId;

        // Example: author 42 with current user 42 hides the item; an author of null, or of 17,
        // shows it.
        menuItem.setVisible(authorId == null || authorId.longValue() != currentId);


        // The pinned flag stands for saved: a pinned post offers Unsave and an unpinned one offers
        // Save.
        if (postItem.pinned) {
            menu.findItem(R.id.action_save_unsave).setTitle(R.string.unsave_post);
        } else {
            menu.findItem(R.id.action_save_unsave).setTitle(R.string.save_post);
        }

        popupMenu.setOnMenuItemClickListener(new PostMenuItemListener(marketFragment, postItem));

        popupMenu.show();
        return Unit.INSTANCE;
    }
}
