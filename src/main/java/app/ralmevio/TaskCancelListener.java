/*
 * Hides the progress indicator when the task it listens to is cancelled, so the screen is not left
 * showing progress.
 */
package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import com.google.android.gms.tasks.OnCanceledListener;

public final class TaskCancelListener implements OnCanceledListener {

    public final PostListPresenter presenter;

    public TaskCancelListener(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCanceled() {
        ((RalmeVioActivity) presenter.view).hideProgress();
    }
}
