/*
 * Holds typed references to the children of one account row whose root is a ConstraintLayout, so
 * callers reach each child without repeating lookups. The static bind method takes a view that is
 * already inflated and looks up each required child in a fixed order. It then either builds the
 * holder or throws a NullPointerException naming the first missing resource ID.
 * SwipeItemBinding.bind calls it on its own content child, so a row nested inside a swipe layout
 * is resolved the same way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class AccountItemBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View accountIsRemoved;

    @NonNull
    public final ImageView action;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ProfileImageLayout imageLayout;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView percent;

    @NonNull
    public final TextView repOperatingAddress;

    @NonNull
    public final TextView repStatus;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Stores the references that bind resolved. The line and titleLayout arguments are accepted
     * but kept in no field, so bind checks that they exist but the holder gives no access to them.
     */
    public AccountItemBinding(@NonNull ConstraintLayout root, @NonNull View accountIsRemoved,
            @NonNull ImageView action, @NonNull ConstraintLayout rootView,
            @NonNull ProfileImageLayout imageLayout, @NonNull View line, @NonNull View overlay,
            @NonNull TextView percent, @NonNull TextView repOperatingAddress,
            @NonNull TextView repStatus, @NonNull TextView subtitle, @NonNull TextView title,
            @NonNull ConstraintLayout titleLayout) {
        this.root = root;
        this.accountIsRemoved = accountIsRemoved;
        this.action = action;
        this.content = rootView;
        this.imageLayout = imageLayout;
        this.overlay = overlay;
        this.percent = percent;
        this.repOperatingAddress = repOperatingAddress;
        this.repStatus = repStatus;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static AccountItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the exception after the block can still name
        // the ID of the lookup that failed.
        int id;
        // Each step sets id before its lookup and breaks out of the block on null, so reaching the
        // return means every child was found and the throw below runs only for a missing view. For
        // example, if R.id.action is absent, id still holds R.id.action when the break fires, and
        // the message names that resource.
        missingId: {
            id = R.id.accountIsRemoved;
            View accountIsRemoved = rootView.findViewById(id);
            if (accountIsRemoved == null) {
                break missingId;
            }

            id = R.id.action;
            ImageView action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            // The cast is unchecked, so a root of any other type fails here with
            // ClassCastException rather than the missing-ID exception; by this point
            // accountIsRemoved and action have already been checked.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.imageLayout;
            ProfileImageLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            // Looked up only to require that it is present; the constructor receives it but does
            // not store it.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = rootView.findViewById(id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.percent;
            TextView percent = rootView.findViewById(id);
            if (percent == null) {
                break missingId;
            }

            id = R.id.repOperatingAddress;
            TextView repOperatingAddress = rootView.findViewById(id);
            if (repOperatingAddress == null) {
                break missingId;
            }

            id = R.id.repStatus;
            TextView repStatus = rootView.findViewById(id);
            if (repStatus == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLy;
            ConstraintLayout titleLy = rootView.findViewById(id);
            if (titleLy == null) {
                break missingId;
            }

            // The same root layout fills both the root argument and the following layout argument.
            return new AccountItemBinding(rootConstraintLayout, accountIsRemoved, action,
                    rootConstraintLayout, imageLayout, line, overlay, percent, repOperatingAddress,
                    repStatus, subtitle, title, titleLy);
        }
        // getResourceName turns the numeric ID left in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
