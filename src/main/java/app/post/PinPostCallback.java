package app.post;

import app.dialog.SingleEvent;

import com.dalmeto.cash.networking.model.response_posts.PostItem;

import f0.s.b.k;

public final class PinPostCallback implements m0.f_2<Void> {
    public final PostListViewModel viewModel;
    public final PostItem post;

    public PinPostCallback(PostListViewModel viewModel, PostItem post) {
        super();
        this.viewModel = viewModel;
        this.post = post;
    }

    @Override
    public void a(m0.d<Void> call, m0.a0_2<Void> response) {
        // When the check passes, pinned is flipped locally instead of being re-read, so one
        // callback serves both pin and unpin.
        if (f.c.b.a.a.N(call, "call", response, "response")) {
            PostItem item = this.post;
            item.pinned=!item.pinned;
            // The same PostItem instance is emitted, now carrying the flipped flag.
            this.viewModel.actionResult.i(new SingleEvent<>(this.post));
        }
    }

    /**
     * On failure, pinned keeps its old value and no event is emitted.
     */
    @Override
    public void b(m0.d<Void> call, Throwable t) {
        k.f(call, "call");
        k.f(t, "t");
    }
}
