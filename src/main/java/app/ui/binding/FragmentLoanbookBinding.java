/*
 * Builds references to the loan book screen's views from one root view: the balance and loan
 * status texts, the buttons for loan actions and offers, the wallet card with its tab layout and
 * pager, and an embedded progress overlay binding. The constructor does all lookups itself, and
 * inflate and bind are thin wrappers around it. No lookup is checked, so an id that the layout
 * lacks leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.StatusView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_loanbook: the wallet balance and loan status, its action buttons, the
 * wallet tabs and pager, and the progress overlay.
 */
public final class FragmentLoanbookBinding {
    /**
     * Assigned by casting the view passed to the constructor, which must therefore be a
     * CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final LinearLayout balanceLayout;
    public final TextView balanceText;
    public final ImageView filterButton;
    public final TextView balance;
    public final StatusView statusView;
    public final TextView middleText;
    public final LinearLayout loanStatusContainer;
    public final TextView loanAmount;
    public final TextView limitEndDate;
    public final TextView nextPaymentText;
    public final TextView nextPayment;
    public final TextView overdueAmountText;
    public final TextView overdueAmount;
    public final MaterialButton loanStatusActionButton;
    public final MaterialButton newOfferBtn;
    public final MaterialButton applyNowButton;
    public final MaterialButton verificationButton;
    public final MaterialButton highLimitButton;
    public final MaterialCardView walletCard;
    public final TabLayout tabLayout;
    public final ViewPager2 walletPager;
    public final ProgressOverlayBinding progressLayout;

    /**
     * Public, and takes the root view directly; each field comes from findViewById on that view in
     * declaration order, with no null checks.
     */
    public FragmentLoanbookBinding(View view) {
        this.rootView = (CoordinatorLayout) view;
        this.balanceLayout = view.findViewById(R.id.balanceLayout);
        this.balanceText = view.findViewById(R.id.balanceText);
        this.filterButton = view.findViewById(R.id.filterButton);
        this.balance = view.findViewById(R.id.balance);
        this.statusView = view.findViewById(R.id.statusView);
        this.middleText = view.findViewById(R.id.middleText);
        this.loanStatusContainer = view.findViewById(R.id.loanStatusContainer);
        this.loanAmount = view.findViewById(R.id.loanAmount);
        this.limitEndDate = view.findViewById(R.id.limitEndDate);
        this.nextPaymentText = view.findViewById(R.id.nextPaymentText);
        this.nextPayment = view.findViewById(R.id.nextPayment);
        this.overdueAmountText = view.findViewById(R.id.overdueAmountText);
        this.overdueAmount = view.findViewById(R.id.overdueAmount);
        this.loanStatusActionButton = view.findViewById(R.id.loanStatusActionButton);
        // The offer's label (newOfferBtn) belongs to the offer button, highLimitButton.
        this.newOfferBtn = view.findViewById(R.id.highLimitButton);
        this.applyNowButton = view.findViewById(R.id.applyNowButton);
        this.verificationButton = view.findViewById(R.id.verificationButton);
        this.highLimitButton = view.findViewById(R.id.highLimitButton);
        this.walletCard = view.findViewById(R.id.walletCard);
        this.tabLayout = view.findViewById(R.id.tabLayout);
        this.walletPager = view.findViewById(R.id.walletPager);
        // The included progress overlay gets its own binding, built from the view found under the
        // progressLayout id.
        this.progressLayout = ProgressOverlayBinding.bind(view.findViewById(R.id.progressLayout));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the returned view is the layout itself, then adds it to parent
     * only if asked.
     */
    public static FragmentLoanbookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_loanbook, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Same as calling the constructor; it exists so this class can be used like the other
     * bindings.
     */
    public static FragmentLoanbookBinding bind(View view) {
        return new FragmentLoanbookBinding(view);
    }
}
