/*
 * List adapter for transaction rows. ListAdapter diffs submitted lists with TransactionItem's diff
 * callback. onCreateViewHolder inflates a funds-flow row and attaches one click listener per
 * holder. onBindViewHolder fills amount, date, name, direction label, ID, avatar and removed-user
 * styling from the item. Clicks go through TransactionClickListener, which looks up the item when
 * tapped and hands it to onItemClick.
 */
package app.loanbook.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FundsFlowItemBinding;
import app.ui.profile2.DateFormatUtils;
import app.ui.profile2.AppUtils;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_transaction.TransactionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionAdapter extends ListAdapter {
    public final Function1<TransactionItem, Unit> onItemClick;

    public TransactionAdapter(Function1<? super TransactionItem, Unit> onItemClick) {
        super(TransactionItem.Companion.diffUtil());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The cast narrows the consumer's declared type so it can be stored and later invoked with
        // a TransactionItem.
        this.onItemClick = (Function1<TransactionItem, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        TransactionItem transactionItem = (TransactionItem) item;
        Intrinsics.checkNotNullParameter(transactionItem, "item");
        FrameLayout root = transactionViewHolder.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The row's context supplies the string and colour resources used below.
        Context context = root.getContext();
        TextView textView = transactionViewHolder.binding.amount;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.amount");
        StringBuilder builder = new StringBuilder();

        // Amount text is the formatted decimal, a space, then the currency string resource.
        builder.append(AppUtils.getInstance().formatDecimal(transactionItem.getAmount()));
        builder.append(' ');
        builder.append(context.getString(R.string.amd));
        textView.setText(builder.toString());

        TextView textView2 = transactionViewHolder.binding.date;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.date");
        // The item's date is turned into epoch milliseconds and formatted with this fixed pattern.
        String formatMillis  = DateFormatUtils.convertMilliSecondsToString(transactionItem.getDate().getTime(), "MMM dd, yyyy, HH:mm");
        textView2.setText(formatMillis);

        TextView textView3 = transactionViewHolder.binding.name;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.name");
        textView3.setText(transactionItem.getDisplayName());

        // sentByMe picks the label: transferred_to for outgoing, received_from for incoming.
        if (transactionItem.getSentByMe()) {
            transactionViewHolder.binding.transferredText.setText(R.string.transferred_to);
        } else {
            transactionViewHolder.binding.transferredText.setText(R.string.received_from);
        }
        // Both branches set all three colours because holders are recycled; setting only the
        // removed case would leave light text on a later row for an active user.
        if (transactionItem.getDisplayedUserIsRemoved()) {
            transactionViewHolder.binding.transactionId.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            transactionViewHolder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
            transactionViewHolder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
        } else {
            transactionViewHolder.binding.transactionId.setTextColor(ContextCompat.getColor(context, R.color.textColorRegular));
            transactionViewHolder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.textColorRegular));
            transactionViewHolder.binding.amount.setTextColor(ContextCompat.getColor(context, R.color.textColorRegular));
        }
        View deactivatedView = transactionViewHolder.binding.deactivatedAccountText;
        Intrinsics.checkNotNullExpressionValue(deactivatedView, "binding.deactivatedAccountText");
        // 0 is VISIBLE and 8 is GONE, so the deactivated-account note shows only for removed users
        // and otherwise takes no space.
        deactivatedView.setVisibility(transactionItem.getDisplayedUserIsRemoved() ? 0 : 8);
        // The avatar is built from the item's picture, account type and name, plus the removed
        // flag.
        transactionViewHolder.binding.imageLayout.setProfile(transactionItem.getDisplayProfilePicture(), transactionItem.getDisplayAccountType(), transactionItem.getDisplayName(), null, transactionItem.getDisplayedUserIsRemoved());
        TextView textView12 = transactionViewHolder.binding.transactionId;
        Intrinsics.checkNotNullExpressionValue(textView12, "binding.transactionId");
        // The ID gets a fixed prefix; an item with id 42 shows "ID: 42".
        textView12.setText("ID: " + transactionItem.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FundsFlowItemBinding inflate = FundsFlowItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemFundsFlowBinding.inf….context), parent, false)");
        TransactionViewHolder transactionViewHolder = new TransactionViewHolder(inflate);
        // The listener is attached once per holder at creation rather than on every bind; the item
        // is resolved only when the row is clicked.
        transactionViewHolder.binding.root.setOnClickListener(new TransactionClickListener(this, transactionViewHolder));
        return transactionViewHolder;
    }
}
