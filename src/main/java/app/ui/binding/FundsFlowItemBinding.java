/*
 * Inflates one funds-flow list item, a card showing amount, date, name, transaction ID, status
 * texts and a profile image, and holds typed references to its children. inflate inflates against
 * the parent, optionally attaches the card, and then resolves each child in a fixed order. The
 * first missing ID aborts with a NullPointerException naming it. The inner content layout is
 * checked but kept in no field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public final class FundsFlowItemBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView deactivatedAccountText;

    @NonNull
    public final ProfileImageLayout imageLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView transactionId;

    @NonNull
    public final TextView transferredText;

    /**
     * Stores the child views. The second card argument and content are accepted but not stored, so
     * the holder gives no access to content.
     */
    public FundsFlowItemBinding(@NonNull MaterialCardView root, @NonNull TextView amount,
            @NonNull MaterialCardView rootView, @NonNull ConstraintLayout content,
            @NonNull TextView date, @NonNull TextView deactivatedAccountText,
            @NonNull ProfileImageLayout imageLayout, @NonNull TextView name,
            @NonNull TextView transactionId, @NonNull TextView transferredText) {
        this.root = root;
        this.amount = amount;
        this.date = date;
        this.deactivatedAccountText = deactivatedAccountText;
        this.imageLayout = imageLayout;
        this.name = name;
        this.transactionId = transactionId;
        this.transferredText = transferredText;
    }

    @NonNull
    public static FundsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets the parent supply layout parameters for the
        // card and returns the card itself, which the cast and lookups below rely on.
        View rootView = inflater.inflate(R.layout.item_funds_flow, parent, false);
        // Attaching happens before any lookup, so if a child is missing, the exception is thrown
        // after the card has already been added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Same pattern as the other bindings: set id, look up, break on null. For example, if
        // deactivatedAccountText is absent, the break leaves R.id.deactivatedAccountText in id
        // after amount, content and date have passed.
        missingId: {
            id = R.id.amount;
            TextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            // The cast is unchecked, so a layout whose root is not a MaterialCardView fails here
            // with ClassCastException.
            MaterialCardView rootMaterialCardView = (MaterialCardView) rootView;

            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.deactivatedAccountText;
            TextView deactivatedAccountText = rootView.findViewById(id);
            if (deactivatedAccountText == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            ProfileImageLayout imageLayout = rootView.findViewById(id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.transactionId;
            TextView transactionId = rootView.findViewById(id);
            if (transactionId == null) {
                break missingId;
            }

            id = R.id.transferredText;
            TextView transferredText = rootView.findViewById(id);
            if (transferredText == null) {
                break missingId;
            }

            // The same card is passed as both root and the second card argument.
            return new FundsFlowItemBinding(rootMaterialCardView, amount, rootMaterialCardView,
                    content, date, deactivatedAccountText, imageLayout, name, transactionId,
                    transferredText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
