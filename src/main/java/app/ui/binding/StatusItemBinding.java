/*
 * Holds the children of a status list card: title, subtitle, amount, time, date and note texts, a
 * divider and a StatusView. The constructor only stores the references it is passed and performs
 * no lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dalmeto.cash.view.StatusView;

public final class StatusItemBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    @NonNull
    public final StatusView status;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView note;

    /**
     * The second card argument and the content layout are taken but not stored. The six TextView
     * arguments are positional, so their order alone decides which field each view lands in.
     */
    public StatusItemBinding(@NonNull MaterialCardView root, @NonNull TextView title,
            @NonNull TextView subtitle, @NonNull TextView amount, @NonNull MaterialCardView rootView,
            @NonNull ConstraintLayout content,
            @NonNull View divider, @NonNull StatusView status, @NonNull TextView time,
            @NonNull TextView date, @NonNull TextView note) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.divider = divider;
        this.status = status;
        this.time = time;
        this.date = date;
        this.note = note;
    }
}
