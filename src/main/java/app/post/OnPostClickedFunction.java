package app.post;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.post.PostListActivity;
import com.dalmeto.cash.ui.post_detail_activity.PostDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnPostClickedFunction extends FunctionReferenceImpl implements Function1 {
  public OnPostClickedFunction(PostListActivity activity) {
    super(1, activity, PostListActivity.class, "onPostClicked", "onPostClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;)V", 0);
  }

  @Override
  public final Object invoke(Object argument) {
    PostItem p1 = (PostItem) argument;
    Intrinsics.checkNotNullParameter(p1, "p1");
    PostListActivity activity = (PostListActivity) this.receiver;
    PostDetailActivity.Companion companion = PostDetailActivity.Companion;
    Long id = p1.getId();
    Intrinsics.checkNotNullExpressionValue(id, "postItem.id");
    // A null id has already failed the check above, so the detail screen only opens for posts that
    // carry an id.
    PostDetailActivity.Companion.start$default(companion, activity, id, false, 55, false, false, 48);
    return Unit.INSTANCE;
  }
}
