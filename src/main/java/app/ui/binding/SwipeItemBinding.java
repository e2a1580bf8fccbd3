/*
 * Inflates a swipe-to-reveal row: a SwipeRevealLayout root, a LinearLayout of actions, and an
 * account row as its content. inflate builds the tree and delegates to bind. bind checks actions,
 * actionText and content in that order, then builds a nested AccountItemBinding from content, so
 * content must itself pass AccountItemBinding.bind. A missing view at either level ends in a
 * NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dalmeto.cash.R;

public final class SwipeItemBinding {
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final AccountItemBinding content;

    @NonNull
    public final LinearLayout actions;

    /**
     * actionText is checked by bind and passed here but not kept, so the holder exposes only the
     * actions container.
     */
    public SwipeItemBinding(@NonNull SwipeRevealLayout swipeLayout,
                            @NonNull AccountItemBinding itemBinding,
                            @NonNull LinearLayout actions,
                            @NonNull TextView actionText) {
        this.swipeLayout = swipeLayout;
        this.content = itemBinding;
        this.actions = actions;
    }

    /**
     * Returns the swipe layout as the row's top-level view.
     */
    @NonNull
    public SwipeRevealLayout getRoot() {
        return swipeLayout;
    }

    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is not annotated as non-null; inflating against it is allowed when it is null,
        // but attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.swipe_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actions;
            LinearLayout actions = rootView.findViewById(id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.content;
            // Found as a plain View; AccountItemBinding.bind later casts it to ConstraintLayout,
            // so content must be one.
            View content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            // The nested bind throws its own exception naming the missing ID inside content, so
            // the throw below covers only the three lookups in this method.
            AccountItemBinding contentBinding = AccountItemBinding.bind(content);

            return new SwipeItemBinding((SwipeRevealLayout) rootView, contentBinding, actions,
                    actionText);
        }
        // id still holds the resource whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
