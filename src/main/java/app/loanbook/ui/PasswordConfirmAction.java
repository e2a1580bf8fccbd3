/*
 * Callback with one argument that forwards the entered password, with the captured request and its
 * list position, to the three-argument confirm function. It holds no state beyond what it captured
 * at construction.
 */
package app.loanbook.ui;

import com.dalmeto.cash.networking.model.response_payment_requests.QuadaFenRequestItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordConfirmAction extends Lambda<Unit> implements Function1<String, Unit> {
  public final QuadaFenRequestItem $request;
  public final Function3<QuadaFenRequestItem, Integer, String, Unit> $onConfirm;
  public final int $position;

  public PasswordConfirmAction(Function3<QuadaFenRequestItem, Integer, String, Unit> onConfirm,
      QuadaFenRequestItem quadaFenRequestItem, int i) {
    super(1);
    this.$onConfirm = onConfirm;
    this.$request = quadaFenRequestItem;
    this.$position = i;
  }

  @Override
  public Unit invoke(String password) {
    Intrinsics.checkNotNullParameter(password, "password");
    // The position is boxed because Function3 takes object types.
    this.$onConfirm.invoke(this.$request, Integer.valueOf(this.$position), password);
    return Unit.INSTANCE;
  }
}
