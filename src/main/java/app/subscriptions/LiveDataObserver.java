/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each emitted value is passed to
 * the function, and a null return fails the not-null check with an exception.
 */
package app.subscriptions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final Function1 callback;

    public LiveDataObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
