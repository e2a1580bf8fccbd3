/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each changed value
 * straight to the function and drops its result.
 */
package app.contacts;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer {

    public final Function1 function;


    public LambdaObserver(Function1 function) {

        this.function = function;
    }

    @Override
    public final void onChanged(Object o) {

        this.function.invoke(o);
    }
}
