/*
 * ViewModelProvider factory that builds a PostListViewModel for one post id, taking the user
 * repository and REST API from the activity component.
 */
package app.post;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.base.GlideLoaderFactory;
import app.base.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class PostListViewModelFactory implements ViewModelProvider.Factory {
    public final PostListViewModel.PostListListener factoryParent;
    public final long postId;

    public PostListViewModelFactory(PostListViewModel.PostListListener factoryParent, long postId) {
        this.factoryParent=factoryParent;
        this.postId=postId;

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // factoryParent must be a GlideLoaderFactory; otherwise the cast throws
        // ClassCastException.
        AppComponent.ActivityRetainedCImpl.ActivityCImpl component = ((GlideLoaderFactory)this.factoryParent).provider;
        // modelClass is not consulted, so the result is always a PostListViewModel, whatever T is
        // requested.
        return (T) new PostListViewModel(postId,
                component.userRepository(),
                component.activityRetained.appComponent.getRestApi());
    }
}
