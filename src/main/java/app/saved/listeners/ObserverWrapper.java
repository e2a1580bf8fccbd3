/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged passes the value to
 * the function and requires a non-null result.
 */
package app.saved.listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final void onChanged(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(t), "invoke(...)");
    }

    public ObserverWrapper(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
