package app.network;

import f0.q.f_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends f0.q.a implements CoroutineExceptionHandler {

    /**
     * The key is handed unchanged to the superclass.
     */
    public CoroutineErrorHandler(f_2.b key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    public void handleException(f_2 context, Throwable exception) {
    }
}
