/*
 * Bridges a LiveData Observer to a one-argument function, passing it each changed value.
 */
package app.home;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Object result = function.invoke(value);
        // The result is discarded, but a null result throws, so the function must return a
        // non-null value such as Unit.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
