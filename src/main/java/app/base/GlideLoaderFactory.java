/*
 * Holds the ActivityCImpl provider it is built with to implement
 * PostListViewModel.PostListListener, and adds no methods of its own.
 */
package app.base;

import app.post.PostListViewModel;

public class GlideLoaderFactory implements PostListViewModel.PostListListener {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public GlideLoaderFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
