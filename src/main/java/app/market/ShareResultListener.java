package app.market;

import android.content.Intent;
import android.view.View;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketFragment;

import app.ui.binding.ProgressOverlayBinding;

/**
 * Turns the link result into a plain-text share with the post title, hides the progress overlay,
 * then opens the system chooser.
 */
public final class ShareResultListener<TResult> implements f.k.a.c.p.f_2 {
    public final MarketFragment marketFragment;
    public final PostItem postItem;

    public ShareResultListener(MarketFragment marketFragment, PostItem postItem) {
        this.marketFragment = marketFragment;
        this.postItem = postItem;
    }

    @Override
    public void a(Object result) {
        // Results of any other type throw ClassCastException here.
        f.k.c.o.d link = (f.k.c.o.d) result;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        f0.s.b.k.e(link, "it");
        intent.putExtra("android.intent.extra.TEXT", String.valueOf(link.j()));
        intent.putExtra("android.intent.extra.TITLE", this.postItem.getTitle());
        intent.setType("text/plain");
        // A null chooser title leaves the chooser with its default heading.
        Intent createChooser = Intent.createChooser(intent, null);
        ProgressOverlayBinding progressOverlayBinding = MarketFragment.getBinding(this.marketFragment).marketProgressLayout;
        f0.s.b.k.e(progressOverlayBinding, "binding.marketProgressLayout");
        View view = progressOverlayBinding.frame;
        f0.s.b.k.e(view, "binding.marketProgressLayout.root");
        // 8 is View.GONE. The overlay is hidden before the chooser starts, so it is not left on
        // screen behind it.
        view.setVisibility(8);
        this.marketFragment.startActivity(createChooser);
    }
}
