/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that calls the function with each
 * new value.
 */
package app.contacts;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    @Override
    public final void onChanged(Object obj) {
         // The result is thrown away after a non-null check, so a function that returns null
         // throws here.
         Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }

    public FunctionObserver( Function1 function) {
        this.function = function;
    }
}
