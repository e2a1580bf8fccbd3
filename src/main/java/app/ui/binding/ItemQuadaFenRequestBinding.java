/*
 * Holds one shared-wallet payment request row: requester, requested amount and dates, status view,
 * approve and reject buttons with their group and dividers, a progress overlay and a ripple circle
 * card. bind casts the inflated root to MaterialCardView and passes that same card as both root
 * and card, then looks up the other eighteen children by id. inflate creates the row from
 * item_shared_wallet_request and calls bind. No lookup is checked, so a missing id gives a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.StatusView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

/**
 * Views of item_shared_wallet_request: one shared-wallet payment request row. The root card is
 * both root and card.
 */
public final class ItemQuadaFenRequestBinding {
    /**
     * Same object as card when built by bind.
     */
    public final MaterialCardView root;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all the views it lists at
     * once.
     */
    public final Group actionGroup;
    public final MaterialButton approveButton;
    public final TextView approveDate;
    public final TextView approveText;
    public final View buttonDivider;
    public final MaterialCardView card;
    public final ConstraintLayout content;
    public final View divider;
    public final View middleButtonDivider;
    public final FrameLayout progress;
    public final MaterialButton rejectButton;
    public final TextView rejectText;
    public final TextView requestDate;
    public final TextView requestedAmount;
    public final TextView requestedAmountText;
    public final TextView requester;
    public final TextView requesterText;
    public final CircularRevealCardView rippleCircle;
    public final StatusView status;

    /**
     * Public, with twenty parameters in the same order as the fields; a direct caller must keep
     * that order, since many neighbours share a type and a swap would still compile.
     */
    public ItemQuadaFenRequestBinding(MaterialCardView root, Group actionGroup, MaterialButton approveButton,
            TextView approveDate, TextView approveText, View buttonDivider, MaterialCardView card,
            ConstraintLayout content, View divider, View middleButtonDivider, FrameLayout progress,
            MaterialButton rejectButton, TextView rejectText, TextView requestDate, TextView requestedAmount,
            TextView requestedAmountText, TextView requester, TextView requesterText,
            CircularRevealCardView rippleCircle, StatusView status) {
        this.root = root;
        this.actionGroup = actionGroup;
        this.approveButton = approveButton;
        this.approveDate = approveDate;
        this.approveText = approveText;
        this.buttonDivider = buttonDivider;
        this.card = card;
        this.content = content;
        this.divider = divider;
        this.middleButtonDivider = middleButtonDivider;
        this.progress = progress;
        this.rejectButton = rejectButton;
        this.rejectText = rejectText;
        this.requestDate = requestDate;
        this.requestedAmount = requestedAmount;
        this.requestedAmountText = requestedAmountText;
        this.requester = requester;
        this.requesterText = requesterText;
        this.rippleCircle = rippleCircle;
        this.status = status;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Passes attachToParent to the inflater, so with true the view that reaches bind is parent.
     */
    public static ItemQuadaFenRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_shared_wallet_request, parent, attachToParent));
    }

    /**
     * The order of arguments must match the constructor's; for example swapping approveDate and
     * approveText still compiles, because both are TextViews.
     */
    public static ItemQuadaFenRequestBinding bind(View view) {
        // Held once so the root and the card field are the same instance.
        MaterialCardView card = (MaterialCardView) view;
        return new ItemQuadaFenRequestBinding(card, view.findViewById(R.id.actionGroup),
                view.findViewById(R.id.approveButton), view.findViewById(R.id.approveDate),
                view.findViewById(R.id.approveText), view.findViewById(R.id.buttonDivider), card,
                view.findViewById(R.id.content), view.findViewById(R.id.divider),
                view.findViewById(R.id.middleButtonDivider), view.findViewById(R.id.progress),
                view.findViewById(R.id.rejectButton), view.findViewById(R.id.rejectText),
                view.findViewById(R.id.requestDate), view.findViewById(R.id.requestedAmount),
                view.findViewById(R.id.requestedAmountText), view.findViewById(R.id.requester),
                view.findViewById(R.id.requesterText), view.findViewById(R.id.rippleCircle),
                view.findViewById(R.id.status));
    }
}
