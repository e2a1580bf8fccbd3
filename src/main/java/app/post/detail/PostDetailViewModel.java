/*
 * Holds the state of the post detail screen: the post loaded from the REST API and the one-off
 * save-state events posted by the pin and unpin callbacks. Loading starts in the constructor,
 * through the edit endpoint when isEdit is set and through loadPost otherwise. Both paths write
 * the response body into mutablePost, which the screen reads through post. The mutable fields are
 * written by the callbacks, while the LiveData views are what observers use.
 */
package app.post.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialog.SingleEvent;
import app.network2.ApiService;

import com.google.gson.Gson;
import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailViewModel extends ViewModel {

    public final ApiService restApi;
    public final long postId;
    public final boolean isEdit;
    /**
     * Stays null until the first response arrives; failures leave it unchanged.
     */
    public final MutableLiveData<ResponsePostDetailItem> mutablePost;
    public final LiveData<ResponsePostDetailItem> post;

    public final MutableLiveData<SingleEvent<SaveState>> mutableSaveState;
    public final LiveData<SingleEvent<SaveState>> saveState;

    public PostDetailViewModel(Gson gson, ApiService restApi, long postId, boolean isEdit) {
        super();

        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(restApi, "restApi");

        this.restApi = restApi;
        this.postId = postId;
        this.isEdit = isEdit;
        this.mutablePost = new MutableLiveData();
        this.post = (LiveData) this.mutablePost;

        this.mutableSaveState = new MutableLiveData();
        this.saveState = this.mutableSaveState;

        // Edit mode loads through getMarketPostById2 with PostInfoCallback, which fills the same
        // mutablePost, so observers cannot tell which endpoint supplied the post.
        if (isEdit) {

            retrofit2.Call call = this.restApi.getMarketPostById2(postId);

            Intrinsics.checkNotNullExpressionValue(call, "restApi.editPostInfo(postId)");
            call.enqueue((retrofit2.Callback) (new PostInfoCallback(this)));
        } else {

            this.loadPost();
        }
    }

    /**
     * Fetches the post by postId and replaces mutablePost with the response body. A non-successful
     * HTTP status gives a null body, and that null is set as the value too.
     */
    public final void loadPost() {

        retrofit2.Call call = this.restApi.getMarketPostDetailById(this.postId);

        Intrinsics.checkNotNullExpressionValue(call, "restApi.postInfo(postId)");
        call.enqueue((new retrofit2.Callback<ResponsePostDetailItem>() {
            @Override
            public void onResponse(retrofit2.Call call, retrofit2.Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // setValue must run on the main thread, unlike the postValue used by the pin and
                // unpin callbacks.
                mutablePost.setValue((ResponsePostDetailItem) response
                    .body());
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
            }
        }));
    }

    public interface ComponentProvider {

    }

    /**
     * Save-state events: Idle carries nothing, and Saved carries the new pinned flag with the icon
     * and text resources to show.
     */
    public abstract static class SaveState {

        public static final class Idle extends PostDetailViewModel.SaveState {


        }

        public SaveState() {

            super();
        }

        public static final class Saved extends PostDetailViewModel.SaveState {
            public final boolean saved;
            public final int drawableRes;
            public final int stringRes;

            public Saved(boolean saved, int drawableRes, int stringRes) {
                super();
                this.saved = saved;
                this.drawableRes = drawableRes;
                this.stringRes = stringRes;
            }
        }
    }
}
