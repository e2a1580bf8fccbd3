/*
 * A stateless Function0 that does nothing and returns Unit. It is used as the cancel dialog's last
 * argument.
 */
package app.loan.suggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpDismissAction implements Function0 {
  public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
