package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public final class SwipeItemBinding {
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final AccountItemBinding itemBinding;

    @NonNull
    public final LinearLayout actions;

    /**
     * actionText is accepted but not stored. The row's own views are reached through itemBinding
     * rather than through separate fields.
     */
    public SwipeItemBinding(@NonNull SwipeRevealLayout swipeLayout,
                            @NonNull AccountItemBinding itemBinding,
                            @NonNull LinearLayout actions,
                            @NonNull TextView actionText) {
        this.swipeLayout = swipeLayout;
        this.itemBinding = itemBinding;
        this.actions = actions;
    }
}
