package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import f.k.a.c.p.OnFailureListener;

/**
 * On task failure, hides the progress. The error is only logged and the user sees no message.
 */
public final class TaskFailureListener implements OnFailureListener {

    public final PostListPresenter presenter;

    public TaskFailureListener(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void b(Exception it) {
        ((RalmeVioActivity) presenter.view).hideProgress();
        it.printStackTrace();
    }
}
