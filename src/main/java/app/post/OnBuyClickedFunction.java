package app.post;

import android.app.Activity;
import android.content.Intent;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.dalmeto.cash.ui.post.PostListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OnBuyClickedFunction extends FunctionReferenceImpl implements Function1 {
  public OnBuyClickedFunction(PostListActivity activity) {
    super(1, activity, PostListActivity.class, "onBuyClicked", "onBuyClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;)V", 0);
  }

  @Override
  public final Object invoke(Object argument) {
    PostItem p1 = (PostItem) argument;
    Intrinsics.checkNotNullParameter(p1, "p1");
    Activity activity = (PostListActivity) this.receiver;
    String nickname = p1.getNickname();
    Intrinsics.checkNotNullExpressionValue(nickname, "postItem.nickname");
    Long id = p1.getId();
    // Each Long is checked for null before it is unboxed, so a post missing its id, price or
    // author id fails here and no purchase screen is started.
    Intrinsics.checkNotNullExpressionValue(id, "postItem.id");
    long postId = id;
    Long price = p1.getPrice();
    Intrinsics.checkNotNullExpressionValue(price, "postItem.price");
    long priceValue = price;
    Long authorId = p1.getAuthorId();
    Intrinsics.checkNotNullExpressionValue(authorId, "postItem.authorId");
    long userId = authorId;
    Intrinsics.checkNotNullParameter(activity, "context");
    Intrinsics.checkNotNullParameter(nickname, "sellerName");
    // The author id travels under the key "userId"; the keys are plain strings, so whatever reads
    // these extras has to use exactly these spellings.
    Intent intent = new Intent(activity, BuyPostActivity.class);
    intent.putExtra("userId", userId);
    intent.putExtra("seller_name", nickname);
    intent.putExtra("postId", postId);
    intent.putExtra("price", priceValue);
    activity.startActivity(intent);
    return Unit.INSTANCE;
  }
}
