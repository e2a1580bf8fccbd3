/*
 * Wraps the fragment's buy action as a one-argument Kotlin function object, so a post list can
 * call it with a PostItem. On invoke it reads the post's nickname, id, price and author id, and
 * starts the buy screen from the fragment's activity with the intent that BuyPostActivity.d
 * builds.
 */
package app.market;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.BuyPostActivity;
import com.dalmeto.cash.ui.market.MarketFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BuyPostReference extends FunctionReferenceImpl implements Function1 {
    public BuyPostReference(MarketFragment marketFragment) {
        // Arity 1 with the fragment as bound receiver; the name and JVM signature string identify
        // the referenced fragment method.
        super(1, marketFragment, MarketFragment.class, "onBuyClicked",
                "onBuyClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;)V",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        PostItem postItem = (PostItem) p1;
        MarketFragment marketFragment = (MarketFragment) this.receiver;
        PostListAdapter.ViewMode viewMode = MarketFragment.viewMode;
        FragmentActivity requireActivity = marketFragment.requireActivity();
        // A null value here, or in the nickname or author id below, throws NullPointerException
        // naming the expression before any activity starts.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String nickname = postItem.getNickname();
        Intrinsics.checkNotNullExpressionValue(nickname,"postItem.nickname");
        long longValue = postItem.getId();
        long longValue2 = postItem.getPrice();
        Long authorId = postItem.getAuthorId();
        Intrinsics.checkNotNullExpressionValue(authorId, "postItem.authorId");
        marketFragment.startActivity(BuyPostActivity.d(requireActivity, nickname, longValue, longValue2, authorId.longValue()));
        return Unit.INSTANCE;
    }
}
