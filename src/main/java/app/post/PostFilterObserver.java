/*
 * Turns a loaded filter resource into a launch of the filter screen for the post list. When the
 * observed Resource reports SUCCESS with FilterData, it builds an intent carrying that data, the
 * view model's current filter and the shared Gson, and starts it for a result. Any other status,
 * or a missing payload, is ignored.
 */
package app.post;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.dialog.Resource;
import app.dialog.ResultState;
import app.market.FilterData;
import app.network2.GsonProvider;

import com.dalmeto.cash.ui.filter.FilterActivity;
import com.dalmeto.cash.ui.post.PostListActivity;

public final class PostFilterObserver<T> implements Observer<T> {

    public final PostListActivity activity;

    public PostFilterObserver(PostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T t) {
        // The observed value must be a Resource whose data is FilterData; any other type fails
        // these casts with ClassCastException.
        Resource resource = (Resource) t;
        ResultState status = resource.status;

        FilterData data = (FilterData) resource.data;

        if (status == ResultState.SUCCESS && data != null) {

            // mask 112 leaves the three flags at their default values
            Intent intent = FilterActivity.Companion.createIntentWithDefaults(
                FilterActivity.Companion,
                activity,
                data,
                activity.getViewModel().getFilter(),
                GsonProvider.getGson(),
                false,
                false,
                false,
                112
            );

            // Request code 3 comes back with the filter screen's result to this activity's
            // onActivityResult.
            activity.startActivityForResult(
                intent,
                3
            );
        }
    }
}
