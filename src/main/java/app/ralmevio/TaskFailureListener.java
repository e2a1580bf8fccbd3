/*
 * Hides the progress indicator when the task it listens to fails and prints the exception's stack
 * trace. Nothing is shown to the user.
 */
package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {

    public final PostListPresenter presenter;

    public TaskFailureListener(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Exception it) {
        ((RalmeVioActivity) presenter.view).hideProgress();
        it.printStackTrace();
    }
}
