/*
 * RecyclerView list adapter that renders RepresentativePaymentDto rows in the funds-flow item
 * layout. onCreateViewHolder inflates the binding, wraps it in RepresentativePaymentViewHolder and
 * puts a RepresentativePaymentClickListener, built from this adapter and the holder, on the row
 * root. onBindViewHolder fills the amount, date, profile image, direction label, name and
 * transaction id, and switches text colors for removed users. List diffing uses the DTO's
 * diffUtil.
 */
package app.loanbook.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import app.profile.UserProfile.AccountType;
import app.ui.binding.FundsFlowItemBinding;
import app.ui.profile2.DateFormatUtils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;

import app.ui.profile2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RepresentativePaymentAdapter
    extends
      ListAdapter<RepresentativePaymentDto, RepresentativePaymentViewHolder> {

  @Override public RepresentativePaymentViewHolder onCreateViewHolder(
      final ViewGroup parent,
      final int viewType) {
    final FundsFlowItemBinding binding =
        FundsFlowItemBinding.inflate(
      LayoutInflater.from(parent.getContext()),
      parent,
      false
    );
    final RepresentativePaymentViewHolder viewHolder =
        new RepresentativePaymentViewHolder(binding);
    // The listener is set once per holder here rather than on every bind, and is reused when the
    // holder is rebound to other items.
    binding.root.setOnClickListener(new RepresentativePaymentClickListener(
      this,
      viewHolder
    ));
    return viewHolder;
  }

  @Override public void onBindViewHolder(
      final RepresentativePaymentViewHolder holder,
      final int position) {
    final RepresentativePaymentDto dto =
        getItem(position);
    final FrameLayout root =
        holder.binding.root;
    final Context context = root.getContext();
    final TextView amount =
        holder.binding.amount;
    final StringBuilder amountBuilder = new StringBuilder();
    // The text is built as the formatDecimal output, a space, then the R.string.amd text; the
    // number's format is decided by AppUtils.
    amountBuilder.append(AppUtils.getInstance().formatDecimal(dto.getAmount()));
    amountBuilder.append(' ');
    amountBuilder.append(context.getString(R.string.amd));
    amount.setText(amountBuilder.toString());
    final TextView date = holder.binding.date;
    // Formats epoch milliseconds with a three-letter month, two-digit day, four-digit year and
    // 24-hour time; getDate must be non-null.
    String formattedDate = DateFormatUtils.convertMilliSecondsToString(
        dto.getDate().getTime(),
        "MMM dd, yyyy, HH:mm");
    date.setText(formattedDate);
    // Every row is drawn as an Individual account, with the removed flag passed along with the
    // picture and name.
    holder.binding.imageLayout.setProfile(
        dto.getDisplayProfilePicture(),
        AccountType.Individual,
        dto.getDisplayName(),
        null,
        dto.getDisplayedUserIsRemoved()
    );
    // Only the direction label depends on sentByMe; both branches show the same display name.
    if (dto.getSentByMe()) {
      holder.binding.transferredText.setText(R.string.transferred_to);
      final TextView name = holder.binding.name;
      name.setText(dto.getDisplayName());
    } else {
      holder.binding.transferredText.setText(R.string.transferred_from);
      final TextView name = holder.binding.name;
      name.setText(dto.getDisplayName());
    }
    final TextView transactionId =
        holder.binding.transactionId;
    final StringBuilder transactionIdBuilder = new StringBuilder();
    // For an id of 42 the text reads "ID: 42".
    transactionIdBuilder.append("ID: ");
    transactionIdBuilder.append(dto.getId());
    transactionId.setText(transactionIdBuilder.toString());

    // Both branches set all three colors because holders are recycled; setting only one case would
    // leave a previous row's color on a reused view.
    if (dto.getDisplayedUserIsRemoved()) {
      holder.binding.transactionId.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorLight
      ));
      holder.binding.name.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorLight
      ));
      holder.binding.amount.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorLight
      ));
    } else {
      holder.binding.transactionId.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorRegular
      ));
      holder.binding.name.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorRegular
      ));
      holder.binding.amount.setTextColor(ContextCompat.getColor(
          context,
          R.color.textColorRegular
      ));
    }
  }

  public RepresentativePaymentAdapter(
      final Function1<? super RepresentativePaymentDto, Unit> onItemClick) {
    // The companion diffUtil decides item and content equality when submitList compares lists.
    super(RepresentativePaymentDto.Companion.diffUtil());
    // The unchecked cast narrows the wildcard type so the field can be invoked with a DTO
    // directly.
    this.onItemClick = (Function1<RepresentativePaymentDto, Unit>) onItemClick;
  }

  /**
   * Row click callback supplied by the owner; RepresentativeFragment passes its
   * PaymentDetailOpener here.
   */
  public final Function1<RepresentativePaymentDto, Unit> onItemClick;
}
