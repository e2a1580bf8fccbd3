/*
 * Row holder that keeps the inflated funds-flow binding, so onBindViewHolder reaches its views
 * directly; the binding's root becomes the item view.
 */
package app.loanbook.ui;

import app.list.adapter.BaseViewHolder;
import app.ui.binding.FundsFlowItemBinding;

import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;

public final class RepresentativePaymentViewHolder
    extends
      BaseViewHolder<RepresentativePaymentDto> {

  public final FundsFlowItemBinding binding;

  public RepresentativePaymentViewHolder(
      final FundsFlowItemBinding binding) {
    super(binding.root);
    this.binding = binding;
  }
}
