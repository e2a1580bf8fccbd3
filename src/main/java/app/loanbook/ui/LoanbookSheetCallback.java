/*
 * Bottom-sheet listener for LoanbookFragment. On each state change it turns the new state into a
 * peek height through LoanbookFragment.computePeekHeight and passes that height to onPageSelected
 * of every page fragment in the fragment's items list.
 */
package app.loanbook.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalmeto.cash.ui.loanbook.LoanbookFragment;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LoanbookSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final LoanbookFragment fragment;

    public LoanbookSheetCallback(LoanbookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        int peekHeight = LoanbookFragment.computePeekHeight(this.fragment, i);
        Iterator<BaseWalletFragment> it = this.fragment.items.iterator();
        while (it.hasNext()) {
            ((BaseWalletFragment) it.next()).onPageSelected(peekHeight);
        }
    }

    @Override
    public void onSlide(View view, float f) {
        // Slide offsets are ignored; only the non-null check runs.
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }
}
