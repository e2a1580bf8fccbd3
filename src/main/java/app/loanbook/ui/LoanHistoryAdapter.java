/*
 * Binds loan history entries to item_loan rows in a RecyclerView list. ListAdapter holds the
 * current list and diffs new lists with the item's own diff callback, and each holder is built
 * once in onCreateViewHolder with a click listener on its root. On each bind, onBindViewHolder
 * first writes default amounts and dates, then a switch on the status ordinal picks the main
 * amount, its label and which rows show. A second switch on the same ordinal sets the status
 * badge. The two switches must cover the same ordinals in step so that the layout and the badge
 * agree.
 */
package app.loanbook.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.network2.LoanStatus;
import app.ui.binding.ItemLoanBinding;
import app.ui.profile2.DateFormatUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_loan_application.LoanHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.profile2.AppUtils;

/**
 * Rows are plain views that are recycled between items, so every bind must set each piece of state
 * it relies on.
 */
public final class LoanHistoryAdapter extends ListAdapter<LoanHistoryItem, LoanHistoryViewHolder> {

    /**
     * Called with the clicked row's item. It is stored here so the listener attached in
     * onCreateViewHolder can reach it through the adapter.
     */
    public final Function1<LoanHistoryItem, Unit> onItemClick;

    /**
     * The DiffUtil callback from the item's companion lets submitList work out inserts, moves and
     * changes, so the whole list is not redrawn.
     */
    public LoanHistoryAdapter(Function1<? super LoanHistoryItem, Unit> onItemClick) {
        super(LoanHistoryItem.Companion.diffUtil());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The parameter accepts functions over any supertype of the item, and the cast narrows it
        // to the exact type this field holds.
        this.onItemClick = (Function1<LoanHistoryItem, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(LoanHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently given to submitList, so the position must be valid for
        // that list.
        LoanHistoryItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");

        Intrinsics.checkNotNullParameter(item, "item");
        FrameLayout root = holder.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The currency suffix is loaded once per bind and reused for every amount below. Each
        // amount is formatDecimal output, then a space, then this string.
        String amd = root.getContext().getString(R.string.amd);
        Intrinsics.checkNotNullExpressionValue(amd, "binding.root.context.getString(R.string.amd)");

        TextView approvedAmount = holder.binding.approvedAmount;
        Intrinsics.checkNotNullExpressionValue(approvedAmount, "binding.approvedAmount");
        // This proposed-amount text is only a default. Most status branches below overwrite it
        // with the disbursed or requested amount.
        approvedAmount.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getProposedAmount())).append(' ').append(amd).toString());
        TextView requestedAmount = holder.binding.requestedAmount;
        Intrinsics.checkNotNullExpressionValue(requestedAmount, "binding.requestedAmount");
        requestedAmount.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getRequestedAmount())).append(' ').append(amd).toString());
        // Dates are written only when present. This block must run before the status switch,
        // because several branches copy the request date text into the approve date field.
        if (item.getRequestDate() != null) {
            TextView requestDate = holder.binding.requestDate;
            Intrinsics.checkNotNullExpressionValue(requestDate, "binding.requestDate");
            // The pattern gives a short month name, a two-digit day, a four-digit year and 24-hour
            // time.
            requestDate.setText(DateFormatUtils.convertMilliSecondsToString(item.getRequestDate().getTime(), "MMM dd, yyyy, HH:mm"));
        }
        if (item.getCloseDate() != null) {
            TextView approveDate = holder.binding.approveDate;
            Intrinsics.checkNotNullExpressionValue(approveDate, "binding.approveDate");
            approveDate.setText(DateFormatUtils.convertMilliSecondsToString(item.getCloseDate().getTime(), "MMM dd, yyyy, HH:mm"));
        }
        // Visibility values are Android's View constants, where 0 is VISIBLE and 8 is GONE. Each
        // branch sets the visibility of every row it uses, so a recycled holder does not keep the
        // layout of the item it showed before.
        switch (item.getLoanStatus().ordinal()) {
            // Ordinals 0 and 1 show the disbursed amount. When prolonged is true, the requested
            // amount, its label, the divider and the request date go GONE and the approve date
            // becomes VISIBLE. When it is false, the reverse holds. For example, a prolonged item
            // shows only the disbursed amount and one date.
            case 0:
            case 1:
                TextView approvedAmount1 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount1, "binding.approvedAmount");
                approvedAmount1.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getDisbursedAmount())).append(' ').append(amd).toString());
                View requestedAmount1 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount1, "binding.requestedAmount");
                requestedAmount1.setVisibility(item.getProlonged() ? 8 : 0);
                View requestedAmountText1 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText1, "binding.requestedAmountText");
                requestedAmountText1.setVisibility(item.getProlonged() ? 8 : 0);
                View divider1 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider1, "binding.divider");
                divider1.setVisibility(item.getProlonged() ? 8 : 0);
                View requestDate1 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate1, "binding.requestDate");
                requestDate1.setVisibility(item.getProlonged() ? 8 : 0);
                View approveDate1 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate1, "binding.approveDate");
                approveDate1.setVisibility(item.getProlonged() ? 0 : 8);
                // Locked is tested before prolonged, so a locked item gets the reviewed label even
                // when it is also prolonged. The approve date field then repeats the request date
                // text written above.
                if (item.getLocked()) {
                    TextView approvedAmountText = holder.binding.approvedAmountText;
                    Intrinsics.checkNotNullExpressionValue(approvedAmountText, "binding.approvedAmountText");
                    approvedAmountText.setText(root.getContext().getString(R.string.reviewed_line));
                    TextView approveDate2 = holder.binding.approveDate;
                    Intrinsics.checkNotNullExpressionValue(approveDate2, "binding.approveDate");
                    TextView requestDate2 = holder.binding.requestDate;
                    Intrinsics.checkNotNullExpressionValue(requestDate2, "binding.requestDate");
                    approveDate2.setText(requestDate2.getText());
                } else if (item.getProlonged()) {
                    TextView approvedAmountText2 = holder.binding.approvedAmountText;
                    Intrinsics.checkNotNullExpressionValue(approvedAmountText2, "binding.approvedAmountText");
                    approvedAmountText2.setText(root.getContext().getString(R.string.extended_credit_line));
                    TextView approveDate3 = holder.binding.approveDate;
                    Intrinsics.checkNotNullExpressionValue(approveDate3, "binding.approveDate");
                    TextView requestDate3 = holder.binding.requestDate;
                    Intrinsics.checkNotNullExpressionValue(requestDate3, "binding.requestDate");
                    approveDate3.setText(requestDate3.getText());
                } else {
                    TextView approvedAmountText3 = holder.binding.approvedAmountText;
                    Intrinsics.checkNotNullExpressionValue(approvedAmountText3, "binding.approvedAmountText");
                    approvedAmountText3.setText(root.getContext().getString(R.string.outstanding_credit_line));
                }
                break;

            // Ordinal 2 uses the full two-amount layout. The proposed amount is labelled as
            // offered, the requested row and request date are shown, and the approve date is
            // hidden.
            case 2:
                TextView approvedAmount2 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount2, "binding.approvedAmount");
                approvedAmount2.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getProposedAmount())).append(' ').append(amd).toString());
                TextView approvedAmountText4 = holder.binding.approvedAmountText;
                Intrinsics.checkNotNullExpressionValue(approvedAmountText4, "binding.approvedAmountText");
                approvedAmountText4.setText(root.getContext().getString(R.string.offered_amount));
                View requestedAmount2 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount2, "binding.requestedAmount");
                requestedAmount2.setVisibility(0);
                View requestedAmountText2 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText2, "binding.requestedAmountText");
                requestedAmountText2.setVisibility(0);
                View divider2 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider2, "binding.divider");
                divider2.setVisibility(0);
                View requestDate4 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate4, "binding.requestDate");
                requestDate4.setVisibility(0);
                View approveDate4 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate4, "binding.approveDate");
                approveDate4.setVisibility(8);
                break;

            // Ordinal 3 shows the requested amount as the main figure. The separate requested row
            // and divider are hidden, because the main row already carries that number. The
            // request date is moved into the approve date slot, which is then the only date
            // visible.
            case 3:
                TextView approvedAmount3 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount3, "binding.approvedAmount");
                approvedAmount3.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getRequestedAmount())).append(' ').append(amd).toString());
                TextView approvedAmountText5 = holder.binding.approvedAmountText;
                Intrinsics.checkNotNullExpressionValue(approvedAmountText5, "binding.approvedAmountText");
                approvedAmountText5.setText(root.getContext().getString(R.string.requested_amount));
                View requestedAmount3 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount3, "binding.requestedAmount");
                requestedAmount3.setVisibility(8);
                View requestedAmountText3 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText3, "binding.requestedAmountText");
                requestedAmountText3.setVisibility(8);
                View divider3 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider3, "binding.divider");
                divider3.setVisibility(8);
                TextView approveDate5 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate5, "binding.approveDate");
                TextView requestDate5 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate5, "binding.requestDate");
                approveDate5.setText(requestDate5.getText());
                View requestDate6 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate6, "binding.requestDate");
                requestDate6.setVisibility(8);
                View approveDate6 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate6, "binding.approveDate");
                approveDate6.setVisibility(0);
                break;

            // Ordinals 4 and 5 use the same layout as ordinal 3. They differ from it only in the
            // status badge set by the second switch.
            case 4:
            case 5:
                TextView approvedAmount4 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount4, "binding.approvedAmount");
                approvedAmount4.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getRequestedAmount())).append(' ').append(amd).toString());
                TextView approvedAmountText6 = holder.binding.approvedAmountText;
                Intrinsics.checkNotNullExpressionValue(approvedAmountText6, "binding.approvedAmountText");
                approvedAmountText6.setText(root.getContext().getString(R.string.requested_amount));
                View requestedAmount4 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount4, "binding.requestedAmount");
                requestedAmount4.setVisibility(8);
                View requestedAmountText4 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText4, "binding.requestedAmountText");
                requestedAmountText4.setVisibility(8);
                View divider4 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider4, "binding.divider");
                divider4.setVisibility(8);
                TextView approveDate7 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate7, "binding.approveDate");
                TextView requestDate7 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate7, "binding.requestDate");
                approveDate7.setText(requestDate7.getText());
                View requestDate8 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate8, "binding.requestDate");
                requestDate8.setVisibility(8);
                View approveDate8 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate8, "binding.approveDate");
                approveDate8.setVisibility(0);
                break;

            // Ordinal 6 shows the disbursed amount. Unlike ordinals 0 and 1, the approve date
            // stays VISIBLE whether or not the item is prolonged, and it shows the close date
            // written above rather than a copied request date. Prolonged hides the requested rows
            // and the request date.
            case 6:
                TextView approvedAmount5 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount5, "binding.approvedAmount");
                approvedAmount5.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getDisbursedAmount())).append(' ').append(amd).toString());
                View requestedAmount5 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount5, "binding.requestedAmount");
                requestedAmount5.setVisibility(item.getProlonged() ? 8 : 0);
                View requestedAmountText5 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText5, "binding.requestedAmountText");
                requestedAmountText5.setVisibility(item.getProlonged() ? 8 : 0);
                View requestDate9 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate9, "binding.requestDate");
                requestDate9.setVisibility(item.getProlonged() ? 8 : 0);
                View divider5 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider5, "binding.divider");
                divider5.setVisibility(item.getProlonged() ? 8 : 0);
                View approveDate9 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate9, "binding.approveDate");
                approveDate9.setVisibility(0);
                // The label tells a prolonged line apart from a plain closed one.
                if (item.getProlonged()) {
                    TextView approvedAmountText7 = holder.binding.approvedAmountText;
                    Intrinsics.checkNotNullExpressionValue(approvedAmountText7, "binding.approvedAmountText");
                    approvedAmountText7.setText(root.getContext().getString(R.string.extended_credit_line));
                } else {
                    TextView approvedAmountText8 = holder.binding.approvedAmountText;
                    Intrinsics.checkNotNullExpressionValue(approvedAmountText8, "binding.approvedAmountText");
                    approvedAmountText8.setText(root.getContext().getString(R.string.closed_credit_line));
                }
                break;

            // Ordinal 7 shows the disbursed amount under the closing label, keeps the requested
            // row and request date, and hides the approve date.
            case 7:
                TextView approvedAmount6 = holder.binding.approvedAmount;
                Intrinsics.checkNotNullExpressionValue(approvedAmount6, "binding.approvedAmount");
                approvedAmount6.setText(new StringBuilder().append(AppUtils.getInstance().formatDecimal(item.getDisbursedAmount())).append(' ').append(amd).toString());
                TextView approvedAmountText9 = holder.binding.approvedAmountText;
                Intrinsics.checkNotNullExpressionValue(approvedAmountText9, "binding.approvedAmountText");
                approvedAmountText9.setText(root.getContext().getString(R.string.closing_credit_line));
                View requestedAmount6 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount6, "binding.requestedAmount");
                requestedAmount6.setVisibility(0);
                View requestedAmountText6 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText6, "binding.requestedAmountText");
                requestedAmountText6.setVisibility(0);
                View divider6 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider6, "binding.divider");
                divider6.setVisibility(0);
                View requestDate10 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate10, "binding.requestDate");
                requestDate10.setVisibility(0);
                View approveDate10 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate10, "binding.approveDate");
                approveDate10.setVisibility(8);
                break;

            // Any other ordinal only resets visibilities to the full layout without the approve
            // date. The main amount keeps the proposed value set before the switch, and the label
            // is not written here.
            default:
                View requestedAmount7 = holder.binding.requestedAmount;
                Intrinsics.checkNotNullExpressionValue(requestedAmount7, "binding.requestedAmount");
                requestedAmount7.setVisibility(0);
                View requestedAmountText7 = holder.binding.requestedAmountText;
                Intrinsics.checkNotNullExpressionValue(requestedAmountText7, "binding.requestedAmountText");
                requestedAmountText7.setVisibility(0);
                View requestDate11 = holder.binding.requestDate;
                Intrinsics.checkNotNullExpressionValue(requestDate11, "binding.requestDate");
                requestDate11.setVisibility(0);
                View divider7 = holder.binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider7, "binding.divider");
                divider7.setVisibility(0);
                View approveDate11 = holder.binding.approveDate;
                Intrinsics.checkNotNullExpressionValue(approveDate11, "binding.approveDate");
                approveDate11.setVisibility(8);
                break;
        }
        // Badge mapping: ordinals 0 to 2 are APPROVED, 3 is PENDING, 4 and 5 are REJECTED, 6 is
        // CLOSED and 7 is CLOSING. For any other ordinal the badge keeps whatever the recycled row
        // showed last.
        switch (item.getLoanStatus().ordinal()) {
            case 0:
            case 1:
            case 2:
                holder.binding.loanStatus.setStatus(LoanStatus.APPROVED);
                break;
            case 3:
                holder.binding.loanStatus.setStatus(LoanStatus.PENDING);
                break;
            case 4:
            case 5:
                holder.binding.loanStatus.setStatus(LoanStatus.REJECTED);
                break;
            case 6:
                holder.binding.loanStatus.setStatus(LoanStatus.CLOSED);
                break;
            case 7:
                holder.binding.loanStatus.setStatus(LoanStatus.CLOSING);
                break;
            default:
                break;
        }
    }

    @Override
    public LoanHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated with attachToRoot false, because the RecyclerView adds the returned
        // view to its parent itself.
        ItemLoanBinding binding = ItemLoanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemLoanBinding.inflate(\u2026.context), parent, false)");
        LoanHistoryViewHolder viewHolder = new LoanHistoryViewHolder(binding);
        // The listener is attached once per holder, not on each bind. It is given the adapter and
        // the holder rather than a fixed item, so the item does not have to be known at creation.
        viewHolder.binding.root.setOnClickListener(new LoanHistoryClickListener(this, viewHolder));
        return viewHolder;
    }
}
