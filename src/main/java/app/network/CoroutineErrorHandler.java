/*
 * Coroutine context element that acts as an exception handler, registered under the key given to
 * its constructor.
 */
package app.network;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Coroutines look up their handler by CoroutineExceptionHandler.Key, so that key must be
     * passed for this element to take effect.
     */
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
