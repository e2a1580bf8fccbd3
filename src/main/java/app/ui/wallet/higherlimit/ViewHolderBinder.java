/*
 * Sets up one notification view holder when the delegate creates it. It looks up the row's views
 * by id once, attaches click and long-click listeners, and registers a NotificationBinder that
 * refreshes those views on every bind. StatusBadgeBinder and NotificationBinder receive the same
 * approvedText and approvalLayout views, so both write to them.
 */
package app.ui.wallet.higherlimit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ItemListener;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.dalmeto.cash.R;
import com.dalmeto.cash.ui.wallet.NotificationItem;
import com.dalmeto.cash.view.ProfileImageLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.NotificationItemClickListener;

public final class ViewHolderBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewHolder<NotificationItem>, Unit> {

    /**
     * NotificationLongClickListener reads this field through the ViewHolderBinder it holds.
     */
    public final ItemListener notificationClickListener;

    /**
     * Typed here as ItemListener<NotificationItem>, but the field above keeps the raw ItemListener
     * type.
     */
    public ViewHolderBinder(ItemListener<NotificationItem> notificationClickListener) {
        super(1);
        this.notificationClickListener = notificationClickListener;
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<NotificationItem> $receiver) {
        // Each lookup assumes the collapsed item layout has this id with the matching view class.
        // A mismatch fails at the cast, and a missing id gives null, which fails at the first call
        // on it.
        View notificationIcon = $receiver.itemView.findViewById(R.id.notificationIcon);
        ImageView iconView = (ImageView) notificationIcon;

        View notificationPicture = $receiver.itemView.findViewById(R.id.notificationPicture);
        ProfileImageLayout profileImage = (ProfileImageLayout) notificationPicture;

        View seenDot1 = $receiver.itemView.findViewById(R.id.seenDot);
        ImageView seenDot = (ImageView) seenDot1;

        View secondaryPicture = $receiver.itemView.findViewById(R.id.secondaryPicture);
        ImageView secondaryIcon = (ImageView) secondaryPicture;

        View notificationContent = $receiver.itemView.findViewById(R.id.notificationContent);
        TextView contentText = (TextView) notificationContent;

        View approvedText1 = $receiver.itemView.findViewById(R.id.approvedText);
        TextView approvedText = (TextView) approvedText1;

        View notificationDate = $receiver.itemView.findViewById(R.id.notificationDate);
        TextView dateText = (TextView) notificationDate;

        View content = $receiver.itemView.findViewById(R.id.content);
        ConstraintLayout contentLayout = (ConstraintLayout) content;

        View approve = $receiver.itemView.findViewById(R.id.approveBtn);
        // The cast requires an AppCompatButton, but the view is kept as a plain Button.
        Button approveBtn = (AppCompatButton) approve;

        View reject = $receiver.itemView.findViewById(R.id.rejectBtn);
        Button rejectBtn = (AppCompatButton) reject;

        View approveLy = $receiver.itemView.findViewById(R.id.approveLy);
        LinearLayout approvalLayout = (LinearLayout) approveLy;

        View seeMore = $receiver.itemView.findViewById(R.id.seeMore);
        TextView seeMoreText = (TextView) seeMore;

        // Each clickable view gets its own NotificationItemClickListener with a distinct first
        // argument, 0 through 4, and the same binder and holder.
        $receiver.itemView.setOnClickListener((View.OnClickListener) new NotificationItemClickListener(0, this,$receiver));

        contentText.setOnClickListener((View.OnClickListener) new NotificationItemClickListener(1, this, $receiver));

        // A long press anywhere on the row goes to NotificationLongClickListener.
        $receiver.itemView.setOnLongClickListener((View.OnLongClickListener) new NotificationLongClickListener(this, $receiver));

        seeMoreText.setOnClickListener((View.OnClickListener) new NotificationItemClickListener(2, this, $receiver));

        approveBtn.setOnClickListener(
            (View.OnClickListener) new NotificationItemClickListener(3, this, $receiver));
        rejectBtn.setOnClickListener(
            (View.OnClickListener) new NotificationItemClickListener(4, this, $receiver));

        // Shares approvedText and approvalLayout with the NotificationBinder below.
        StatusBadgeBinder statusBadge =
            new StatusBadgeBinder($receiver, approvedText, approvalLayout);

        // bind registers the NotificationBinder, which the delegate then runs with the payload
        // list on every bind of this holder.
        $receiver.bind(new NotificationBinder(
            $receiver,
            profileImage,
            iconView,
            secondaryIcon,
            contentText,
            seeMoreText,
            seenDot,
            approvalLayout,
            approvedText,
            statusBadge,
            dateText
        ));

        // Function1 requires a Unit result.
        return Unit.INSTANCE;
    }
}
