/*
 * Adapts a Kotlin one-argument function to a LiveData observer by passing each new value to it.
 * The function's result is only checked for null, so a function that returns null makes the
 * observer throw.
 */
package app.representatives;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionLiveDataObserver<T> implements Observer<T> {
   public final Function1 function;
   @Override
   public final void onChanged(T p0) {
      Intrinsics.checkNotNullExpressionValue(this.function.invoke(p0), "invoke(...)");
   }

   public FunctionLiveDataObserver(Function1 function) {
      this.function = function;

   }
}
