/*
 * Supplies JSON converters per type. Both methods get an adapter from a.d for a token wrapping the
 * requested type and pair it with the stored k instance: in b to write request bodies, or in c to
 * read response bodies.
 */
package m0.g0.a;

import f.k.d.k;

import i0.l0_2;
import i0.n0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import m0.b0_2;
import m0.h;

/**
 * A converter factory which uses GSON to serialize instances of Java objects to and from JSON.
 */
public final class a extends h.a {

    public final k a;

    public a(k gson) {
        a = gson;
    }

    @Override
    public h<?, l0_2> a(final Type type,
                        final Annotation[] annotations,
                        final Annotation[] methodAnnotations,
                        final b0_2 retrofit) {
        final f.k.d.b0_2<?> adapter = a.d(new f.k.d.f0.a<>(type));
        return new b<>(a, adapter);
    }

    @Override
    public h<n0_2, ?> b(final Type type,
                        final Annotation[] annotations,
                        final b0_2 retrofit) {
        final f.k.d.b0_2<?> adapter = a.d(new f.k.d.f0.a<>(type));
        return new c<>(a, adapter);
    }
}
