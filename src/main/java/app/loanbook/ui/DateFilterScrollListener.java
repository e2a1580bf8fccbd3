/*
 * Ties a date list's scroll state to an animated property and to the hosting activity's selection.
 * Each scroll state change restarts the animator, towards 32 when scrolling stops and towards 0
 * otherwise. It then asks the snap helper for the settled child and writes that item and its index
 * back into the activity.
 */
package app.loanbook.ui;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.dalmeto.cash.core.ScaleLayoutManager;
import com.dalmeto.cash.ui.loanbook.DateFilterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterScrollListener extends RecyclerView.OnScrollListener {
    public DateFilterScrollListener(DateFilterActivity dateFilterActivity, ObjectAnimator objectAnimator, SnapHelper snapHelper, ScaleLayoutManager scaleLayoutManager) {
        this.activity = dateFilterActivity;
        this.animator = objectAnimator;
        this.scroller = snapHelper;
        this.manager = scaleLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        // State 0 is RecyclerView's idle state. Cancelling first stops any running animation.
        // Given one value, ObjectAnimator animates from the property's current value to that end
        // value.
        if (i == 0) {
            this.animator.cancel();
            this.animator.setFloatValues(32.0f);
            this.animator.start();
        } else {
            this.animator.cancel();
            this.animator.setFloatValues(0.0f);
            this.animator.start();
        }
        // This runs on every state change, not only at idle, and keeps the last selection when no
        // child has snapped. A child at adapter position 3 selects getDateItems().get(3).
        View snapView = this.scroller.findSnapView(this.manager);
        if (snapView != null) {
            Intrinsics.checkNotNullExpressionValue(snapView, "snapHelper.findSnapView(layoutManager) ?: return");
            int position = this.manager.getPosition(snapView);
            DateItem dateItem = (DateItem) this.activity.getDateItems().get(position);
            DateFilterActivity dateFilterActivity = this.activity;
            dateFilterActivity.selectedItem = dateItem;
            dateFilterActivity.selectedPosition = position;
        }
    }

    public final DateFilterActivity activity;
    public final ObjectAnimator animator;
    public final SnapHelper scroller;
    public final ScaleLayoutManager manager;
}
