/*
 * LiveData observer that casts each value to Boolean and then discards it; a shared static
 * instance is provided.
 */
package app.chat.conversation;

public final class EmptyBooleanObserver<T> implements androidx.lifecycle.Observer {
    public static final EmptyBooleanObserver instance = new EmptyBooleanObserver<>();

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
