/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and calls it with each new value; a
 * null return from the function throws a NullPointerException.
 */
package app.ui.profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLambdaObserver implements Observer {
    public final Function1 callback;

    public ProfileLambdaObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
