/*
 * Play services OnSuccessListener for a ShortDynamicLink task that shares a post. It builds a
 * plain-text SEND intent with the short link as text and the post's title as title, and wraps it
 * in a chooser. It then hides the market fragment's progress overlay and starts the chooser.
 */
package app.market;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

public final class ShareResultListener<TResult> implements com.google.android.gms.tasks.OnSuccessListener {
    public final MarketFragment marketFragment;
    public final PostItem postItem;

    public ShareResultListener(MarketFragment marketFragment, PostItem postItem) {
        this.marketFragment = marketFragment;
        this.postItem = postItem;
    }

    @Override
    public void onSuccess(Object result) {
        com.google.firebase.dynamiclinks.ShortDynamicLink link = (com.google.firebase.dynamiclinks.ShortDynamicLink) result;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(link, "it");
        // String.valueOf turns a null short link into the text "null" rather than failing.
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(link.getShortLink()));
        intent.putExtra("android.intent.extra.TITLE", this.postItem.getTitle());
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, null);
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
        view.setVisibility(8);
        // The overlay is hidden before the chooser starts, so it is already gone when the user
        // returns.
        this.marketFragment.startActivity(createChooser);
    }
}
