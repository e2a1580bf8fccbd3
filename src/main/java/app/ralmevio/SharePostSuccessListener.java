/*
 * Shares a post once its short dynamic link is built. The link text and post title go into a
 * plain-text send intent, the progress indicator is hidden, and a chooser is started from the
 * presenter's context.
 */
package app.ralmevio;

import android.content.Intent;

import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SharePostSuccessListener implements OnSuccessListener {

    public final PostListPresenter presenter;
    public final PostItem post;

    public SharePostSuccessListener(PostListPresenter presenter, PostItem post) {
        this.presenter = presenter;
        this.post = post;
    }

    @Override
    public final void onSuccess(Object obj) {
        Intent chooser;
        PostListPresenter presenter2 = presenter;
        // The success result must be a ShortDynamicLink, or the cast throws.
        com.google.firebase.dynamiclinks.ShortDynamicLink shortLink = (com.google.firebase.dynamiclinks.ShortDynamicLink) obj;
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", shortLink.getShortLink().toString());
        sendIntent.putExtra("android.intent.extra.TITLE", post.getTitle());
        sendIntent.setType("text/plain");
        // Passing null leaves the chooser without a custom title.
        chooser = Intent.createChooser(sendIntent, null);
        ((RalmeVioActivity) presenter2.view).hideProgress();
        presenter2.context.startActivity(chooser);
    }
}
