/*
 * Handles the two actions of a post's popup menu on the market screen. Save/unsave toggles the pin
 * state on the server: a pinned post gets an unpin call and an unpinned one a pin call, both built
 * from the view model's REST api and enqueued with a PinToggleCallback. Share shows the progress
 * overlay, builds a long Firebase Dynamic Link for the post, asks Firebase to shorten it, and
 * hands the outcome to listeners on the main thread.
 */
package app.market;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;
import com.dalmeto.cash.ui.market.MarketFragment;
import com.dalmeto.cash.ui.market.MarketViewModel;

import app.ui.binding.ProgressOverlayBinding;
import app.ui.binding.RefreshableListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PostMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final PostItem postItem;
    public final MarketFragment marketFragment;

    public PostMenuItemListener(MarketFragment marketFragment, PostItem postItem) {
        this.marketFragment = marketFragment;
        this.postItem = postItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkNotNullExpressionValue(menuItem, "it");
        // Every click returns true, including item ids matched by neither branch, so the menu
        // treats it as handled.
        if (menuItem.getItemId() == R.id.action_save_unsave) {
            MarketFragment marketFragment = this.marketFragment;
            MarketViewModel viewModel = marketFragment.getMarketViewModel();
            PostItem postItem = this.postItem;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(postItem, "postItem");
            // pinned must be non-null; the check throws before any request is made.
            Boolean pinned = postItem.pinned;
            Intrinsics.checkNotNullExpressionValue(pinned, "postItem.pinned");
            // Example: pinned true selects UnpinPostReference and false selects PinPostReference;
            // either is invoked with the post id to produce a retrofit Call.
            Function1 pinCall = pinned.booleanValue() ? new UnpinPostReference(viewModel.restApi) : new PinPostReference(viewModel.restApi);
            Long id = postItem.getId();
            Intrinsics.checkNotNullExpressionValue(id, "postItem.id");
            Object call = pinCall.invoke(id);
            // The call is then enqueued, so the request runs asynchronously and PinToggleCallback
            // receives the view model and post for the reply.
            Intrinsics.checkNotNullExpressionValue(call, "pinCall(postItem.id)");
            ((Call) call).enqueue(new PinToggleCallback(viewModel, postItem));
        } else if (menuItem.getItemId() == R.id.action_share) {
            MarketFragment marketFragment2 = this.marketFragment;
            PostItem postItem2 = this.postItem;
            RefreshableListBinding binding = marketFragment2.binding;
            // binding must be set; otherwise this branch throws before showing anything.
            if (binding != null) {
                ProgressOverlayBinding progressLayout = binding.marketProgressLayout;
                Intrinsics.checkNotNullExpressionValue(progressLayout, "binding.marketProgressLayout");
                View view = progressLayout.root;
                Intrinsics.checkNotNullExpressionValue(view, "binding.marketProgressLayout.root");
                view.setVisibility(0);
                // Build the long link first, then ask for a short one to share.
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The long link combines a domain prefix, Android parameters naming the app
                // package, and a deep link whose path ends with the post id.
                linkBuilder.setDomainUriPrefix("https://links.example");
                Bundle bundle = new Bundle();
                bundle.putString("apn", "com.dalmeto.cash");
                linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.dalmeto.cash").build());
                linkBuilder.setLink(Uri.parse("https://www.shop.example/market/" + postItem2.getId()));
                DynamicLink link = linkBuilder.buildDynamicLink();
                Intrinsics.checkNotNullExpressionValue(link, "FirebaseDynamicLinks.get\u2026      .buildDynamicLink()");
                DynamicLink.Builder shortLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The short-link request takes the long link's full URI as its only input.
                shortLinkBuilder.setLongLink(link.getUri());
                Task<ShortDynamicLink> task = shortLinkBuilder.buildShortDynamicLink();
                ShareResultListener shareListener = new ShareResultListener<>(marketFragment2, postItem2);
                Task<ShortDynamicLink> taskImpl = task;
                Objects.requireNonNull(taskImpl);
                // All four listeners run on the main-thread executor, so they may touch views.
                // Success goes to ShareResultListener with the fragment and post, while the
                // failure, cancel and completion listeners get only the fragment. The completion
                // listener also runs after success or failure.
                Executor executor = TaskExecutors.MAIN_THREAD;
                taskImpl.addOnSuccessListener(executor, shareListener);
                taskImpl.addOnFailureListener(executor, new ProgressHideFailureListener(marketFragment2));
                taskImpl.addOnCanceledListener(executor, new ProgressHideCompleteListener(marketFragment2));
                taskImpl.addOnCompleteListener(executor, new ProgressHideListener<>(marketFragment2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return true;
    }
}
