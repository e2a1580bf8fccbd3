/*
 * Reads a response body into a value with the stored adapter, requires the whole document to be
 * consumed, and closes the body afterwards.
 */
package m0.g0.a;

import f.k.d.b0_2;
import f.k.d.k;
import f.k.d.r;

import i0.d0_2;
import i0.n0_2;

import j0.i;

import java.io.Reader;
import java.nio.charset.Charset;

import m0.h;

public final class c<T> implements h {
    public final k a_4;
    public final b0_2<T> b_4;

    public c(k gson, b0_2<T> adapter) {
        this.a_4 = gson;
        this.b_4 = adapter;
    }

    @Override
    public Object a(Object body) {
        n0_2 value = (n0_2) body;
        k gson = this.a_4;
        Reader reader = value.f_4;
        if (reader == null) {
            // Create and cache the body's character reader on first use
            i source = value.d();
            d0_2 contentType = value.b();
            Charset charset;
            // The charset comes from the content type when it names one; with no content type, or
            // none it can resolve, f0.x.a.a is used.
            if (contentType == null || (charset = contentType.a(f0.x.a.a)) == null) {
                charset = f0.x.a.a;
            }
            reader = new n0_2.a(source, charset);
            value.f_4 = reader;
        }
        f.k.d.g0.a jsonReader = new f.k.d.g0.a(reader);
        jsonReader.g = gson.j;
        try {
            Object result = b_4.a(jsonReader);
            // Trailing content, such as a second object after the first, makes the peek return
            // something other than END_DOCUMENT and fails with r.
            if (jsonReader.I() != f.k.d.g0.b.END_DOCUMENT) {
                throw new r("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Closing in finally releases the body both on success and on any thrown exception.
            value.close();
        }
    }
}
