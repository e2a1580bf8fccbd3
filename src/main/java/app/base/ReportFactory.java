/*
 * Implements PostDetailViewModel.ComponentProvider by keeping the ActivityCImpl provider it
 * receives; it declares no other members.
 */
package app.base;

import app.post.detail.PostDetailViewModel;

public class ReportFactory implements PostDetailViewModel.ComponentProvider {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public ReportFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
