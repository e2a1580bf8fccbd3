/*
 * Receives the edit-mode post request started by PostDetailViewModel and stores the response body
 * in its mutablePost. Failures only have their arguments checked for null and leave the post
 * unchanged.
 */
package app.post.detail;

import androidx.lifecycle.MutableLiveData;

import com.dalmeto.cash.networking.model.response_posts.ResponsePostDetailItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class PostInfoCallback implements Callback<ResponsePostDetailItem> {
    public final PostDetailViewModel viewModel;

    public PostInfoCallback(PostDetailViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call call, Response response) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        MutableLiveData livePost = this.viewModel.mutablePost;

        // For a non-successful status the body is null, and setting it clears any post the
        // observers had.
        livePost.setValue((ResponsePostDetailItem) response.body());
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

}
