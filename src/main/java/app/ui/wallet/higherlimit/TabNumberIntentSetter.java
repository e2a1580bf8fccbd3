/*
 * Kotlin one-argument function object that puts tab number 1 under key_tab_number on the given
 * intent; the shared INSTANCE is used when opening the shared wallet activity.
 */
package app.ui.wallet.higherlimit;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabNumberIntentSetter extends Lambda<Unit> implements Function1<Intent, Unit> {
  public static final TabNumberIntentSetter INSTANCE = new TabNumberIntentSetter();

  /**
   * Changes the intent in place and returns Unit.
   */
  @Override public Unit invoke(final Intent intent) {
    intent.putExtra("key_tab_number", 1);
    return Unit.INSTANCE;
  }

  public TabNumberIntentSetter() {
    // The 1 passed to Lambda is the function's arity: one Intent parameter.
    super(1);
  }
}
