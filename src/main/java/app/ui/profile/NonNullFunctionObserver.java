/*
 * LiveData observer that passes every new value to a wrapped function. If the function returns
 * null, it throws a NullPointerException with the message "invoke(...)", so a callback that
 * returns null fails at once.
 */
package app.ui.profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NonNullFunctionObserver implements Observer {
    public final Function1 function;

    public NonNullFunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
