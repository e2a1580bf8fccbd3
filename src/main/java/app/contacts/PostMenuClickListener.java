/*
 * Handles the popup menu for one post. The pin item calls pin or unpin on the view model's API,
 * depending on the post's current pinned flag, and hands the response to PinToggleCallback. The
 * share item builds a dynamic link to the post's id and asks Firebase Dynamic Links to shorten it.
 * The short link goes to SharePostListener and failures go to FailureLogger, both on the main
 * thread. Every click is reported as handled.
 */
package app.contacts;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.contacts.ProfileActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import retrofit2.Call;

public final class PostMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final ProfileActivity activity;
    public final PostItem postItem;

    public PostMenuClickListener(ProfileActivity activity, PostItem postItem) {
        this.activity = activity;
        this.postItem = postItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        if (it.getItemId() == R.id.action_save_unsave) {

            UserProfileViewModel viewModel = activity.getViewModel();
            Boolean pinned = postItem.pinned;
            // a pinned post gets unpinned, any other one gets pinned
            Function1 pinCall = pinned.booleanValue()
                    ? new UnpinPostFunction(viewModel.restApi)
                    : new PinPostFunction(viewModel.restApi);
            Long id = postItem.getId();
            // The id is passed as a boxed Long and unboxed inside the function; the result is a
            // Retrofit Call, hence the cast.
            Object call = pinCall.invoke(id);
            ((Call) call).enqueue(new PinToggleCallback(viewModel, postItem));

        } else if (it.getItemId() == R.id.action_share) {

            DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            linkBuilder.setDomainUriPrefix("https://links.example");
            // The package name is put into a Bundle and read straight back for the
            // AndroidParameters builder.
            Bundle bundle = new Bundle();
            bundle.putString("apn", "com.example.app");
            linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder(bundle.getString("apn")).build());
            // The post id is appended to the path, so id 42 gives a link ending in /market/42.
            linkBuilder.setLink(Uri.parse("https://www.shop.example/market/" + postItem.getId()));
            DynamicLink dynamicLink = linkBuilder.buildDynamicLink();
            // A second builder takes the finished long link's Uri and requests a short form, which
            // is produced asynchronously as a Task.
            DynamicLink.Builder shortLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            shortLinkBuilder.setLongLink(dynamicLink.getUri());
            Task<ShortDynamicLink> task = shortLinkBuilder.buildShortDynamicLink();
            SharePostListener successListener = new SharePostListener<>(activity, postItem);
            // Both the success and failure listeners are delivered on the main thread.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, FailureLogger.INSTANCE);

        }
        // Returning true for every item, including one matched by neither branch, marks the click
        // as consumed.
        return true;
    }
}
