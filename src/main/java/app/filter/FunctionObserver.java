/*
 * Adapts a Kotlin one-argument function to a LiveData Observer.
 */
package app.filter;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Observer that forwards each value to a function.
public final class FunctionObserver implements Observer {
    public final Function1 callback;

    public FunctionObserver(Function1 function1) {
        this.callback = function1;
    }

    public final void onChanged(Object obj) {
        // The function runs first; a null return then fails the check, so it must return a
        // non-null value such as Unit.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
