/*
 * Observes LiveData carrying SingleEvent wrappers and hands each event's content to the handler at
 * most once, by setting the shared hasBeenHandled flag.
 */
package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer<SingleEvent<T>> {
    public final kotlin.jvm.functions.Function1<T, Unit> handler;

    public EventObserver(kotlin.jvm.functions.Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.handler = (kotlin.jvm.functions.Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(SingleEvent<T> o) {
        SingleEvent t = (SingleEvent) o;
        Object obj;

        // The flag is set before the handler runs, so a redelivery of the same event, to this or
        // another observer, finds it handled. An event with null content is still marked, but no
        // handler is called.
        if (t != null && !t.hasBeenHandled) {
            t.hasBeenHandled = true;
            obj = t.content;
        } else {
            obj = null;
        }
        if (obj != null) {
            this.handler.invoke((T) obj);
        }
    }
}
