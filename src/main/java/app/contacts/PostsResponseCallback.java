/*
 * Turns the result of a paginated posts request into a Resource on a LiveData. A successful reply
 * with items becomes SUCCESS carrying the list. An HTTP error or a failed call becomes ERROR
 * carrying an empty list and an empty message.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;

import app.dialog.Resource;
import app.dialog.ResultState;
import com.dalmeto.cash.core.PaginatedResponse;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostsResponseCallback implements Callback<PaginatedResponse<PostItem>> {
    public final MutableLiveData liveData;


    @Override
    public void onResponse( Call<PaginatedResponse<PostItem>> call,  Response<PaginatedResponse<PostItem>> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");

        if (response.isSuccessful()) {
            PaginatedResponse<PostItem> data = response.body();
            // A successful reply with no body, or with null items, sets nothing, so observers keep
            // whatever value the LiveData already had.
            if (data != null) {

                List items;
                if ((items = data.getItems()) != null) {
                    MutableLiveData target = this.liveData;
                    ResultState state = ResultState.SUCCESS;
                    // Success carries a null message.
                    target.setValue(new Resource(state, (Object)items, (String)null));
                }
            }
        } else {
            // Any non-2xx status ends up here; the error body is not read.
            MutableLiveData target = this.liveData;
            ResultState state = ResultState.ERROR;
            target.setValue(new Resource(state, (Object)CollectionsKt.emptyList(), ""));
        }

    }

    @Override
    public void onFailure( Call<PaginatedResponse<PostItem>> call,  Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
        MutableLiveData target = this.liveData;
        ResultState state = ResultState.ERROR;
        // Retrofit calls onFailure for network and conversion errors. These produce the same
        // Resource as an HTTP error, so observers cannot tell the two apart.
        target.setValue(new Resource(state, (Object)CollectionsKt.emptyList(), ""));

    }

    public PostsResponseCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
