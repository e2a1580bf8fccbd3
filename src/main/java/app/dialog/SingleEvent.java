/*
 * Wraps content together with a mutable handled flag, which EventObserver sets on first delivery.
 */
package app.dialog;

public class SingleEvent<T> {

    public final T content;

    public boolean hasBeenHandled;

    public SingleEvent(T content) {
        this.content = content;
    }
}
