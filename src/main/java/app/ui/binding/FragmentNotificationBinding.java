/*
 * Wraps the notification screen: a FrameLayout root holding a swipe-to-refresh layout and the
 * notification list inside it. bind looks up both children and passes them to the constructor.
 * inflate creates the layout and sends the result straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalmeto.cash.R;

/**
 * Views of fragment_notification: the refreshable notification list.
 */
public final class FragmentNotificationBinding {
    public final FrameLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView notificationRecyclerView;

    public FragmentNotificationBinding(FrameLayout rootView, SwipeRefreshLayout swipeRefreshLayout,
                                       RecyclerView notificationRecyclerView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.notificationRecyclerView = notificationRecyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to the inflater itself, not through the separate addView step that
        // some other bindings use.
        return bind(inflater.inflate(R.layout.fragment_notification, parent, attachToParent));
    }

    public static FragmentNotificationBinding bind(View view) {
        // Casts the root to FrameLayout; both lookups are unchecked, so a missing id yields a null
        // field.
        return new FragmentNotificationBinding((FrameLayout) view, view.findViewById(R.id.swipeRefreshLayout),
                view.findViewById(R.id.notificationRecyclerView));
    }
}
