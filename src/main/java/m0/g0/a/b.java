/*
 * Serializes one value into a JSON request body. The adapter writes the value through a JSON
 * writer over a UTF-8 character stream into an in-memory buffer, and the buffer's bytes become the
 * body with a JSON UTF-8 content type.
 */
package m0.g0.a;

import f.k.d.b0_2;
import f.k.d.k;

import i0.d0_2;
import i0.j0_2;

import j0.f_2;
import j0.g;
import j0.j;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import m0.h;

public final class b<T> implements h {
    public static final d0_2 c;
    public static final Charset d;

    static {
        d0_2.a companion = d0_2.f_4;
        c = d0_2.a.a("application/json; charset=UTF-8");
        d = Charset.forName("UTF-8");
    }

    public final k a_4;
    public final b0_2<T> b;

    public b(k gson, b0_2<T> adapter) {
        this.a_4 = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) {
        final f_2 buffer = new f_2();
        OutputStreamWriter writer = new OutputStreamWriter(new g(buffer), d);
        f.k.d.g0.c jsonWriter = a_4.f(writer);
        b.b(jsonWriter, (T) value);
        // Closing flushes the writer chain, so every character is in the buffer before its
        // contents are read.
        jsonWriter.close();
        final j content = buffer.k();
        return new j0_2(content, c);
    }
}
