package app.deeplink;

import f.k.a.c.p.e;

/**
 * Shared stateless failure listener that only prints each exception's stack trace.
 */
public final class ExceptionLogger implements e {
    public static final ExceptionLogger instance = new ExceptionLogger();

    @Override
    public final void b(Exception e) {
        e.printStackTrace();
    }
}
