/*
 * Item decoration that draws the line divider drawable under list rows, spanning the list's width
 * inside its left and right padding.
 */
package app.market.post.category.subcategory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.cash.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    public DividerItemDecoration(Context context) {
        // The drawable is loaded once here and reused by moving its bounds for each row.
        this.divider = context.getResources().getDrawable(R.drawable.drawable_line_divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        // Only attached children are counted, so dividers are drawn for visible rows alone, and
        // with zero or one child the loop does not run.
        int childCount = recyclerView.getChildCount();
        // Draw a divider below every child except the last one
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // Example: a child bottom of 120 with margin 8 puts the divider from 128 to 128 plus
            // the intrinsic height, so 130 for a 2-pixel line.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            this.divider.setBounds(paddingLeft, bottom, width, this.divider.getIntrinsicHeight() + bottom);
            this.divider.draw(canvas);
        }
    }
}
