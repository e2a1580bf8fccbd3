/*
 * Handles the popup menu for a single post and its list position. Delete asks the activity for
 * confirmation, edit opens PostCreateFlow for the post with request code 4, refresh calls the API
 * and hands the result to RefreshPostCallback, and share builds a dynamic link for the post,
 * shortens it and passes the outcome to the success, failure or cancel listener. Each action
 * except share is skipped unless the post's flags allow it.
 */
package app.ralmevio;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.post.PostIdExtraSetter;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;
import com.dalmeto.cash.ui.post.PostCreateFlow;

public class PostMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final PostListPresenter presenter;
    public final PostItem post;
    public final int position;

    public PostMenuListener(PostListPresenter presenter, PostItem post, int position) {
        this.presenter = presenter;
        this.post = post;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.deletePost:
                // Edited or CPF posts cannot be deleted, the same posts whose swipe the adapter
                // locks.
                if (!post.getEdited() && !post.getCpf()) {
                    ((RalmeVioActivity)presenter.view).showDeleteConfirm(post.getId(), position);
                }
                break;
            case R.id.editPost:
                if (post.getCanEdit()) {
                    // The edit flow is started from presenter.context rather than view, so that
                    // activity receives the result under request code 4.
                    RalmeVioActivity activity = (RalmeVioActivity) presenter.context;
                    PostIdExtraSetter extras = new PostIdExtraSetter(post.getId());
                    Intent intent = new Intent(activity, PostCreateFlow.class);
                    // The extras are applied to the intent before it is launched.
                    extras.invoke(intent);
                    activity.startActivityForResult(intent, 4, null);
                }
                break;

            case R.id.refresh:
                if (post.getCanRefresh()) {
                    // Sent only when getCanRefresh is true; the response goes to
                    // RefreshPostCallback with the presenter and the post.
                    presenter.api.refreshPost(post.getId()).enqueue(new RefreshPostCallback(presenter, post));
                }

                break;
            case R.id.sharePost:
                ((RalmeVioActivity)presenter.view).showProgress();
                // The long link targets the post by id and is built locally; only the shortening
                // below makes a request.
                DynamicLink longLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setDomainUriPrefix("https://market-links.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.market").build())
                        .setLink(Uri.parse("https://www.market.example/market/" + post.getId()))
                        .buildDynamicLink();


                // The long link is shortened before it is shared
                FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(longLink.getUri())
                        .buildShortDynamicLink()
                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SharePostSuccessListener(presenter, post))
                        .addOnFailureListener(TaskExecutors.MAIN_THREAD, new TaskFailureListener(presenter))
                        .addOnCanceledListener(TaskExecutors.MAIN_THREAD, new TaskCancelListener(presenter));

                break;
        }
        // Every item is reported as handled, even when its condition blocked the action.
        return true;
    }
}
