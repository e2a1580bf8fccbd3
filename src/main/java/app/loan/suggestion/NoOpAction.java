/*
 * A stateless Function0 that does nothing and returns Unit. It is used as the apply dialog's last
 * argument.
 */
package app.loan.suggestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
  public static final NoOpAction INSTANCE = new NoOpAction();
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
