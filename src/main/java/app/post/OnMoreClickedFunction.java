package app.post;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.post.PostListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnMoreClickedFunction extends FunctionReferenceImpl implements Function2 {
  public OnMoreClickedFunction(PostListActivity activity) {
    super(2, activity, PostListActivity.class, "onMoreClicked", "onMoreClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;Landroid/view/View;)V", 0);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    PostItem p1 = (PostItem) first;
    View p2 = (View) second;
    Intrinsics.checkNotNullParameter(p1, "p1");
    Intrinsics.checkNotNullParameter(p2, "p2");
    PostListActivity activity = (PostListActivity) this.receiver;
    PopupMenu popupMenu = new PopupMenu(activity, p2, 17, 0, R.style.PopupMenuMoreCentralized);
    // The inflated menu must contain action_save_unsave, since findItem below dereferences its
    // result without a null check.
    popupMenu.inflate(R.menu.menu_save_unsave);
    Menu menu = popupMenu.getMenu();
    Intrinsics.checkNotNullExpressionValue(menu, "popupMenu.menu");
    Boolean pinned = p1.pinned;
    Intrinsics.checkNotNullExpressionValue(pinned, "postItem.pinned");
    // The title reflects the current state: a pinned post shows the unsave text, an unpinned one
    // the save text; a null pinned value already failed the check above.
    if (pinned) {
      menu.findItem(R.id.action_save_unsave).setTitle(R.string.unsave_post);
    } else {
      menu.findItem(R.id.action_save_unsave).setTitle(R.string.save_post);
    }
    popupMenu.setOnMenuItemClickListener(new PostOptionsMenuListener(activity, p1));
    popupMenu.show();
    return Unit.INSTANCE;
  }
}
