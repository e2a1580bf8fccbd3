/*
 * Adapts a one-argument function to a LiveData Observer, passing each emitted value to it.
 */
package app.post;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements androidx.lifecycle.Observer {
    public final kotlin.jvm.functions.Function1 handler;

    public LambdaObserver(kotlin.jvm.functions.Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object p1) {
        // Throws NullPointerException if the handler returns null, so handlers must return a value
        // such as Unit.
        Intrinsics.checkNotNullExpressionValue(this.handler.invoke(p1), "invoke(...)");
    }
}
