/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing every emitted value to the
 * callback.
 */
package app.post.detail;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver<T> implements Observer<T> {

    public final Function1 callback;

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T it) {
        // The callback's return value must not be null, otherwise this check throws.
        Intrinsics.checkNotNullExpressionValue(

            callback.invoke(it),
            "invoke(...)"
        );
    }
}
