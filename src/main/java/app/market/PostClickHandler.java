/*
 * Kotlin function reference bound to a MarketFragment. It takes a PostItem, forwards it to the
 * fragment's onPostClicked, and returns Unit so it can serve wherever a one-argument callback is
 * expected.
 */
package app.market;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PostClickHandler extends FunctionReferenceImpl implements Function1 {
    public PostClickHandler(MarketFragment marketFragment) {
        super(1, marketFragment, MarketFragment.class, "onPostClicked",
                "onPostClicked(Lcom/dalmeto/cash/networking/model/response_posts/PostItem;)V",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        PostItem postItem = (PostItem) p1;
        MarketFragment marketFragment = (MarketFragment) this.receiver;
        PostListAdapter.ViewMode viewMode = MarketFragment.viewMode;
        marketFragment.onPostClicked(postItem);
        return Unit.INSTANCE;
    }
}
