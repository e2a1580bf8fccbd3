/*
 * Implements PostCreateFlowViewModel.PostCreateFlowItem; its only state is the ActivityCImpl
 * provider given to the constructor.
 */
package app.base;

import app.post.PostCreateFlowViewModel;

public class PaymentFactory implements PostCreateFlowViewModel.PostCreateFlowItem {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public PaymentFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
