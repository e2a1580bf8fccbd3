/*
 * Kotlin-style one-argument function that writes a payment's id into an Intent under "key_id".
 * RepresentativeFragment applies it before starting PaymentDetailActivity.
 */
package app.loanbook.ui;

import android.content.Intent;

import com.dalmeto.cash.networking.model.representative.RepresentativePaymentDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailIntentExtras
    extends
      Lambda<Unit> implements
      Function1<Intent, Unit> {

  @Override public Unit invoke(final Intent $receiver) {
    $receiver.putExtra("key_id", dto.getId());
    return Unit.INSTANCE;
  }

  public final RepresentativePaymentDto dto;

  public PaymentDetailIntentExtras(
      final RepresentativePaymentDto dto) {
    // super(1) declares the lambda's arity as one argument.
    super(1);
    this.dto = dto;
  }
}
