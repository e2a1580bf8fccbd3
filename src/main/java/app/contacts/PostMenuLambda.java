/*
 * Two-argument function that opens a popup menu for a post, anchored at the tapped view on the
 * profile screen. The menu's single save entry reads unsave when the post is pinned and save
 * otherwise. Clicks go to a PostMenuClickListener for the same activity and post.
 */
package app.contacts;

import android.view.Menu;
import android.view.View;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import androidx.appcompat.widget.PopupMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostMenuLambda extends Lambda implements Function2 {
    public PostMenuLambda(ProfileActivity profileActivity) {
        super(2);
        this.profileActivity = profileActivity;
    }

    @Override
    public Object invoke(Object anObject, Object anotherObject) {
        PostItem item = (PostItem) anObject;
        View anchorView = (View) anotherObject;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        PopupMenu popupMenu = new PopupMenu(profileActivity, anchorView, 17, 0, R.style.PopupMenuMoreCentralized);
        popupMenu.inflate(R.menu.menu_save_unsave);
        Menu menu = popupMenu.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "popupMenu.menu");
        // pinned is a boxed Boolean; the check fails with a named message when it is null, before
        // booleanValue would unbox it.
        Boolean pinned = item.pinned;
        Intrinsics.checkNotNullExpressionValue(pinned, "postItem.pinned");
        // Only the title changes; the same item id serves both save and unsave.
        if (pinned.booleanValue()) {
            menu.findItem(R.id.action_save_unsave).setTitle(R.string.unsave_post);
        } else {
            menu.findItem(R.id.action_save_unsave).setTitle(R.string.save_post);
        }

        // The listener is bound to this post item, so each popup acts on the post it was opened
        // for.
        popupMenu.setOnMenuItemClickListener(new PostMenuClickListener(profileActivity, item));
        popupMenu.show();
        return Unit.INSTANCE;
    }

    public final ProfileActivity profileActivity;
}
