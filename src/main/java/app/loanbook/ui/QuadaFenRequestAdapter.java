/*
 * Shows payment requests as cards with amount, requester, date and status, plus an action group
 * that appears only for pending requests made by someone else. onCreateViewHolder inflates the
 * card and looks up every required child view to build the binding, failing with the name of the
 * first missing one. It then gives the card, approve button and reject button each a
 * QuadaFenClickListener built with 0, 1 and 2 respectively. onBindViewHolder resets per-row
 * visibility on every bind because holders are recycled. The three callbacks are kept in public
 * fields, and getItemAt exposes items to outside code.
 */
package app.loanbook.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.profile2.AppUtils;
import app.network2.LoanStatus;
import app.ui.binding.ItemQuadaFenRequestBinding;
import unnamed.QuadaFenClickListener;
import app.ui.profile2.DateFormatUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;
import com.dalmeto.cash.view.StatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QuadaFenRequestAdapter extends ListAdapter<QuadaFenRequestItem, QuadaFenRequestViewHolder> {
    public final Function1<QuadaFenRequestItem, Unit> onItemClick;
    public final Function2<QuadaFenRequestItem, Integer, Unit> onApproveClick;
    public final Function2<QuadaFenRequestItem, Integer, Unit> onRejectClick;

    public QuadaFenRequestAdapter(Function1<? super QuadaFenRequestItem, Unit> onItemClick, Function2<? super QuadaFenRequestItem, ? super Integer, Unit> onApproveClick, Function2<? super QuadaFenRequestItem, ? super Integer, Unit> onRejectClick) {
        // Diffing is delegated to QuadaFenRequestItem, so what counts as the same request or
        // an unchanged request is decided there, not here.
        super(QuadaFenRequestItem.Companion.diffUtil());
        // A null callback fails here with the parameter's name, before any field is assigned.
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onApproveClick, "onApproveClick");
        Intrinsics.checkNotNullParameter(onRejectClick, "onRejectClick");
        // The wildcard callbacks are narrowed so the click listeners can call them with a
        // QuadaFenRequestItem and, for approve and reject, an Integer argument.
        this.onItemClick = (Function1<QuadaFenRequestItem, Unit>) onItemClick;
        this.onApproveClick = (Function2<QuadaFenRequestItem, Integer, Unit>) onApproveClick;
        this.onRejectClick = (Function2<QuadaFenRequestItem, Integer, Unit>) onRejectClick;
    }

    @Override
    public void onBindViewHolder(QuadaFenRequestViewHolder quadaFenRequestViewHolder, int i) {
        Intrinsics.checkNotNullParameter(quadaFenRequestViewHolder, "holder");
        // getItem reads from the list last submitted to the ListAdapter, so the position must be
        // inside that list.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The item is checked for null again after the cast, so a null entry fails with the name
        // item before any view is touched.
        QuadaFenRequestItem quadaFenRequestItem = (QuadaFenRequestItem) item;
        Intrinsics.checkNotNullParameter(quadaFenRequestItem, "item");
        FrameLayout frameLayout = quadaFenRequestViewHolder.binding.progress;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.progress");
        // 8 is View.GONE; the progress overlay is hidden on every bind so a recycled card cannot
        // carry it over to another request.
        frameLayout.setVisibility(8);
        TextView textView = quadaFenRequestViewHolder.binding.requestedAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.requestedAmount");
        StringBuilder builder = new StringBuilder();
        // The amount is converted to long for formatLong, then a space and the currency string
        // from resources are appended; for an amount of 1500 the text is formatLong(1500), a
        // space, and that string.
        builder.append(AppUtils.getInstance().formatLong((long) quadaFenRequestItem.getAmount()));
        builder.append(' ');
        FrameLayout frameLayout2 = quadaFenRequestViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.root");
        // The currency label is resolved through the root view's context, so it follows that
        // context's resources.
        builder.append(frameLayout2.getContext().getString(R.string.amd));
        textView.setText(builder.toString());
        // Own requests show the fixed me string instead of a nickname.
        if (quadaFenRequestItem.getMyRequest()) {
            quadaFenRequestViewHolder.binding.requester.setText(R.string.me);
        } else {
            TextView textView2 = quadaFenRequestViewHolder.binding.requester;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.requester");
            // For others' requests the claimant nickname is shown as given, null included.
            textView2.setText(quadaFenRequestItem.getClaimantNickname());
        }
        TextView textView3 = quadaFenRequestViewHolder.binding.approveDate;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.approveDate");
        // getDate() must be non-null; its epoch milliseconds are rendered with the pattern MMM dd,
        // yyyy, that is, a short month name, a two-digit day and a four-digit year.
        textView3.setText(DateFormatUtils.convertMilliSecondsToString(quadaFenRequestItem.getDate().getTime(), "MMM dd, yyyy"));
        // The status view receives the same payment status that decides the action group's
        // visibility below.
        quadaFenRequestViewHolder.binding.status.setStatus(quadaFenRequestItem.getPaymentStatus());
        View view = quadaFenRequestViewHolder.binding.approveText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.approveText");
        // Both result labels are hidden on every bind, so a recycled card never shows a label from
        // a previous request.
        view.setVisibility(8);
        View view2 = quadaFenRequestViewHolder.binding.rejectText;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.rejectText");
        view2.setVisibility(8);
        Group group = quadaFenRequestViewHolder.binding.actionGroup;
        Intrinsics.checkNotNullExpressionValue(group, "binding.actionGroup");
        // 0 is VISIBLE and 8 is GONE: the group shows only when the status is PENDING and the
        // request is not the user's own. A pending request from another user shows it; an approved
        // request, or any request of the user's own, hides it.
        group.setVisibility(quadaFenRequestItem.getPaymentStatus() == LoanStatus.PENDING && !quadaFenRequestItem.getMyRequest() ? 0 : 8);
    }

    @Override
    public QuadaFenRequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shared_wallet_request, viewGroup, false);
        // i2 tracks the id being looked up, so when a lookup returns null the exception below
        // names that id.
        int i2 = R.id.actionGroup;
        Group group = (Group) rootView.findViewById(R.id.actionGroup);
        if (group != null) {
            i2 = R.id.approveButton;
            MaterialButton materialButton = (MaterialButton) rootView.findViewById(R.id.approveButton);
            if (materialButton != null) {
                i2 = R.id.approveDate;
                TextView textView = (TextView) rootView.findViewById(R.id.approveDate);
                if (textView != null) {
                    i2 = R.id.approveText;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.approveText);
                    if (textView2 != null) {
                        i2 = R.id.buttonDivider;
                        View buttonDivider = rootView.findViewById(R.id.buttonDivider);
                        if (buttonDivider != null) {
                            // The root is the card; it is passed twice to the binding constructor,
                            // once as root and once as a named card view.
                            MaterialCardView materialCardView = (MaterialCardView) rootView;
                            i2 = R.id.content;
                            // Every lookup below must succeed in this order; the first null skips
                            // the rest and falls through to the throw.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.content);
                            if (constraintLayout != null) {
                                i2 = R.id.divider;
                                View divider = rootView.findViewById(R.id.divider);
                                if (divider != null) {
                                    i2 = R.id.middleButtonDivider;
                                    View middleButtonDivider = rootView.findViewById(R.id.middleButtonDivider);
                                    if (middleButtonDivider != null) {
                                        i2 = R.id.progress;
                                        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.progress);
                                        if (frameLayout != null) {
                                            i2 = R.id.rejectButton;
                                            MaterialButton materialButton2 = (MaterialButton) rootView.findViewById(R.id.rejectButton);
                                            if (materialButton2 != null) {
                                                i2 = R.id.rejectText;
                                                TextView textView3 = (TextView) rootView.findViewById(R.id.rejectText);
                                                if (textView3 != null) {
                                                    i2 = R.id.requestDate;
                                                    TextView textView4 = (TextView) rootView.findViewById(R.id.requestDate);
                                                    if (textView4 != null) {
                                                        i2 = R.id.requestedAmount;
                                                        TextView textView5 = (TextView) rootView.findViewById(R.id.requestedAmount);
                                                        if (textView5 != null) {
                                                            i2 = R.id.requestedAmountText;
                                                            TextView textView6 = (TextView) rootView.findViewById(R.id.requestedAmountText);
                                                            if (textView6 != null) {
                                                                i2 = R.id.requester;
                                                                TextView textView7 = (TextView) rootView.findViewById(R.id.requester);
                                                                if (textView7 != null) {
                                                                    i2 = R.id.requesterText;
                                                                    TextView textView8 = (TextView) rootView.findViewById(R.id.requesterText);
                                                                    if (textView8 != null) {
                                                                        i2 = R.id.rippleCircle;
                                                                        CircularRevealCardView circularRevealCardView = (CircularRevealCardView) rootView.findViewById(R.id.rippleCircle);
                                                                        if (circularRevealCardView != null) {
                                                                            i2 = R.id.status;
                                                                            StatusView statusView = (StatusView) rootView.findViewById(R.id.status);
                                                                            if (statusView != null) {
                                                                                // Reached only when all lookups succeeded, so every
                                                                                // field of the binding is non-null.
                                                                                ItemQuadaFenRequestBinding bind = new ItemQuadaFenRequestBinding(materialCardView, group,
                                                                                        materialButton, textView, textView2, buttonDivider, materialCardView,
                                                                                        constraintLayout, divider, middleButtonDivider, frameLayout, materialButton2,
                                                                                        textView3, textView4, textView5, textView6, textView7,
                                                                                        textView8, circularRevealCardView, statusView);
                                                                                Intrinsics.checkNotNullExpressionValue(bind, "ItemQuadaFenRequestB\u2026.context), parent, false)");
                                                                                // The holder owns the binding that onBindViewHolder
                                                                                // later writes into.
                                                                                QuadaFenRequestViewHolder quadaFenRequestViewHolder = new QuadaFenRequestViewHolder(bind);
                                                                                View view = bind.root;
                                                                                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                                                                // All three listeners get the same holder, this
                                                                                // adapter and the binding, and differ only in their
                                                                                // first argument: 0 for the card, 1 for approve and
                                                                                // 2 for reject.
                                                                                view.setOnClickListener(new QuadaFenClickListener(0, quadaFenRequestViewHolder, this, bind));
                                                                                MaterialButton materialButton3 = bind.approveButton;
                                                                                Intrinsics.checkNotNullExpressionValue(materialButton3, "binding.approveButton");
                                                                                // The approve listener is set once per holder at
                                                                                // creation, not on each bind.
                                                                                materialButton3.setOnClickListener(new QuadaFenClickListener(1, quadaFenRequestViewHolder, this, bind));
                                                                                MaterialButton materialButton4 = bind.rejectButton;
                                                                                Intrinsics.checkNotNullExpressionValue(materialButton4, "binding.rejectButton");
                                                                                // The reject listener is set once when the holder is
                                                                                // created and is kept through every rebind.
                                                                                materialButton4.setOnClickListener(new QuadaFenClickListener(2, quadaFenRequestViewHolder, this, bind));
                                                                                return quadaFenRequestViewHolder;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns i2 into its resource name, so the message names the first missing view in lookup
        // order.
        String resourceName = rootView.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getItem is protected in ListAdapter; this static accessor lets code outside the adapter
     * fetch an item by position, with the same bounds rule as getItem.
     */
    public static final QuadaFenRequestItem getItemAt(QuadaFenRequestAdapter quadaFenRequestAdapter, int i) {
        return (QuadaFenRequestItem) quadaFenRequestAdapter.getItem(i);
    }
}
