/*
 * Scrolls a ChatFragment's message list to position 0, but only when position 0 is already the
 * first visible item, so a user scrolled elsewhere is left in place.
 */
package app.chat.conversation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.cash.ui.chat.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final ChatFragment fragment;

    public ScrollToBottomRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        // layoutManager must be set before this runs; otherwise
        // UninitializedPropertyAccessException is thrown.
        LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            throw null;
        }
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            ChatFragment.getBinding(this.fragment).recyclerView.scrollToPosition(0);
        }
    }
}
