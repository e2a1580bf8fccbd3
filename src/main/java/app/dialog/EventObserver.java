package app.dialog;

import a0.q.j0_2;

import f0.n;
import f0.s.b.k;

/**
 * Forwards each SingleEvent's content to the handler at most once.
 */
public final class EventObserver<T> implements j0_2 {
    public final f0.s.a.l<T, n> handler;

    public EventObserver(f0.s.a.l<? super T, n> onEventUnhandledContent) {
        k.f(onEventUnhandledContent, "onEventUnhandledContent");
        this.handler = (f0.s.a.l<T, n>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object o) {
        SingleEvent t = (SingleEvent) o;
        Object obj;

        // A null event or an event that was already handled yields nothing.
        if (t != null && !t.hasBeenHandled) {
            t.hasBeenHandled = true;
            obj = t.content;
        } else {
            obj = null;
        }
        // With null content the handler is skipped, but the event is still marked handled.
        if (obj != null) {
            this.handler.g((T) obj);
        }
    }
}
