/*
 * Success listener for a Firebase short dynamic link request that opens the system share chooser
 * for a post. It sends the short link as plain text, with the post's title as the extra title.
 */
package app.contacts;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SharePostListener<TResult> implements OnSuccessListener {
    public final ProfileActivity activity;
    public final PostItem post;

    public SharePostListener(ProfileActivity activity, PostItem post) {
        this.activity = activity;
        this.post = post;
    }

    @Override
    public void onSuccess(Object result) {
        com.google.firebase.dynamiclinks.ShortDynamicLink link = (com.google.firebase.dynamiclinks.ShortDynamicLink) result;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        Intrinsics.checkNotNullExpressionValue(link, "it");
        // String.valueOf gives the text "null" for a null short link instead of throwing.
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(link.getShortLink()));
        intent.putExtra(Intent.EXTRA_TITLE, post.getTitle());
        intent.setType("text/plain");
        // A null chooser title lets the system show its default heading.
        Intent shareIntent = Intent.createChooser(intent, null);
        activity.startActivity(shareIntent);
    }
}
