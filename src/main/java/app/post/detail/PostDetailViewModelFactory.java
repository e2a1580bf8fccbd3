/*
 * Builds PostDetailViewModel instances for a given post id and edit flag, taking Gson and the REST
 * API from the app component reached through the component provider. This is how constructor
 * arguments that the default factory cannot supply reach the view model.
 */
package app.post.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppComponent.ActivityRetainedCImpl;
import app.base.ReportFactory;
import app.network2.ApiService;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailViewModelFactory implements ViewModelProvider.Factory {

    public final PostDetailViewModel.ComponentProvider provider;
    public final long postId;
    public final boolean isEdit;

    public PostDetailViewModelFactory(PostDetailViewModel.ComponentProvider componentProvider, long postId, boolean editProduct) {
        provider = componentProvider;
        this.postId = postId;
        isEdit = editProduct;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {

        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        PostDetailViewModel.ComponentProvider componentProvider = provider;
        long id = postId;
        boolean edit = isEdit;

        ReportFactory factory = (ReportFactory) componentProvider;

        ActivityRetainedCImpl.ActivityCImpl activityComponent = factory.provider;

        Gson gson = activityComponent.activityRetained.appComponent.getGson();
        ApiService restApi = activityComponent.activityRetained.appComponent.getRestApi();
        PostDetailViewModel t = new PostDetailViewModel(gson, restApi, id, edit);

        return (T) t;
    }


}
