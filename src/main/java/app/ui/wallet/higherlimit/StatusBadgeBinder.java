/*
 * Renders the decision badge of a notification row. A known decision string sets the status text,
 * its color and a leading icon, and the approval layout is hidden while the text is shown.
 * NotificationBinder calls showStatus directly; invoke lets the same object serve as a Kotlin
 * one-argument function.
 */
package app.ui.wallet.higherlimit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusBadgeBinder extends Lambda<Unit> implements Function1<String, Unit> {

    public final AdapterDelegateViewHolder<NotificationItem> viewHolder;
    public final TextView statusText;
    public final LinearLayout statusLayout;

    public StatusBadgeBinder(AdapterDelegateViewHolder<NotificationItem> viewHolder, TextView statusText, LinearLayout statusLayout) {
        super(1);
        this.viewHolder = viewHolder;
        this.statusText = statusText;
        this.statusLayout = statusLayout;
    }

    @Override
    public Unit invoke(String s) {
        showStatus(s);
        return Unit.INSTANCE;
    }

    /**
     * The visibility changes run before the switch, so any string, matched or not, shows
     * statusText and hides statusLayout. An unmatched string leaves the text, color and icon as
     * they were.
     */
    public final void showStatus(@NonNull String status) {
        statusText.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the layout's space, so the row keeps its height while
        // the badge is shown.
        statusLayout.setVisibility(View.INVISIBLE);
        // A switch on a null String throws NullPointerException, which is why status must be
        // non-null.
        switch (status) {
            case "APPROVED":
                statusText.setText(viewHolder.getString(R.string.approved));
                statusText.setTextColor(viewHolder.getColor(R.color.approveColor));
                // The icon goes at the start of the text, sized to its intrinsic bounds.
                statusText.setCompoundDrawablesWithIntrinsicBounds(viewHolder.getDrawable(R.drawable.check_mark), null, null, null);
                break;
            case "REJECTED":
                statusText.setText(viewHolder.getString(R.string.rejected));
                // REJECTED and EXPIRED share the color and cross icon and differ only in the text.
                statusText.setTextColor(viewHolder.getColor(R.color.delete_post_color));
                statusText.setCompoundDrawablesWithIntrinsicBounds(viewHolder.getDrawable(R.drawable.red_cross), null, null, null);
                break;
            case "EXPIRED":
                statusText.setText(viewHolder.getString(R.string.expired));
                statusText.setTextColor(viewHolder.getColor(R.color.delete_post_color));
                statusText.setCompoundDrawablesWithIntrinsicBounds(viewHolder.getDrawable(R.drawable.red_cross), null, null, null);
                break;
            default:
                break;
        }
    }
}
