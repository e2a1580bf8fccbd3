package app.ralmevio;

import com.dalmeto.cash.ui.my_items_for_sale.RalmeVioActivity;

import f.k.a.c.p.OnCanceledListener;

/**
 * On task cancel, hides the progress so it doesn't stay on screen.
 */
public final class TaskCancelListener implements OnCanceledListener {

    public final PostListPresenter presenter;

    public TaskCancelListener(PostListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void c() {
        ((RalmeVioActivity) presenter.view).hideProgress();
    }
}
