package app.network;

import f0.s.b.k;

/**
 * Forwards each log line, unchanged, under the fixed name "OkHttp".
 */
public final class HttpLogger implements i0.s0.a.b {
    @Override
    public void a(String message) {
        k.f(message, "message");
        n0.a.a.a("OkHttp").a(message);
    }
}
