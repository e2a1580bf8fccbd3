package app.chat.conversation;

/**
 * Shared instance. onChanged only casts the value, so a non-Boolean throws ClassCastException.
 */
public final class EmptyBooleanObserver<T> implements a0.q.j0_2 {
    public static final EmptyBooleanObserver instance = new EmptyBooleanObserver<>();

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
