package app.post;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData Observer. A null return from the callback throws.
 */
public final class FunctionObserver<T> implements Observer<T> {
  public final Function1 callback;

  public FunctionObserver(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onChanged(T it) {
    Intrinsics.checkNotNullExpressionValue(this.callback.invoke(it), "invoke(...)");
  }
}
