/*
 * Holds one loan history row: the card root, requested and approved amounts with their labels, the
 * request and approval dates, a divider and the status view. The constructor looks every child up
 * itself; inflate and bind both lead to it. No lookup is checked, so absent ids leave nulls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.StatusView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_loan: one loan-history row with the requested and approved amounts, their dates
 * and the loan status.
 */
public final class ItemLoanBinding {
    public final MaterialCardView root;
    public final TextView approveDate;
    public final TextView approvedAmount;
    public final TextView approvedAmountText;
    public final View divider;
    public final StatusView loanStatus;
    public final TextView requestDate;
    public final TextView requestedAmount;
    public final TextView requestedAmountText;

    /**
     * Casts the root to MaterialCardView and fills each field with findViewById on it.
     */
    public ItemLoanBinding(View view) {
        this.root = (MaterialCardView) view;
        this.approveDate = view.findViewById(R.id.approveDate);
        this.approvedAmount = view.findViewById(R.id.approvedAmount);
        this.approvedAmountText = view.findViewById(R.id.approvedAmountText);
        this.divider = view.findViewById(R.id.divider);
        this.loanStatus = view.findViewById(R.id.loanStatus);
        this.requestDate = view.findViewById(R.id.requestDate);
        this.requestedAmount = view.findViewById(R.id.requestedAmount);
        this.requestedAmountText = view.findViewById(R.id.requestedAmountText);
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Passes attachToParent to the inflater; with true, LayoutInflater returns parent instead of
     * the inflated row, and that is what reaches bind.
     */
    public static ItemLoanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_loan, parent, attachToParent));
    }

    /**
     * Thin wrapper over the constructor, for callers that already have the row view.
     */
    public static ItemLoanBinding bind(View view) {
        return new ItemLoanBinding(view);
    }
}
