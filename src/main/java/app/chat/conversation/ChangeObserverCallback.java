/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each changed value is passed to
 * the function, and a null result from it throws.
 */
package app.chat.conversation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserverCallback<T> implements Observer<T> {
    public final Function1 callback;

    public ChangeObserverCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T it) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(it), "invoke(...)");
    }
}
