/*
 * Holds two nested SwipeRefreshLayouts and a list, as handed to the constructor; there is no
 * lookup method.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public final class NestedRefreshListBinding {

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout outerRefreshLayout;

    /**
     * The first argument is the outer refresh layout and the fifth is the inner one, stored as
     * refreshLayout. The three text views and the card view are taken as arguments but given no
     * fields.
     */
    public NestedRefreshListBinding(@NonNull SwipeRefreshLayout outerRefreshLayout,
                                    @NonNull TextView dueText,
                                    @NonNull TextView todayText,
                                    @NonNull TextView becomesActiveText,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SwipeRefreshLayout refreshLayout,
                                    @NonNull MaterialCardView cardView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.outerRefreshLayout = outerRefreshLayout;
    }

}
