/*
 * Implements RepPaymentViewModel.RepPaymentComponent and holds only the ActivityCImpl provider
 * passed to its constructor.
 */
package app.base;

import app.representatives.RepPaymentViewModel;

public class SyncFactory implements RepPaymentViewModel.RepPaymentComponent {

    public final AppComponent.ActivityRetainedCImpl.ActivityCImpl provider;

    public SyncFactory(AppComponent.ActivityRetainedCImpl.ActivityCImpl provider) {
        this.provider = provider;
    }

}
