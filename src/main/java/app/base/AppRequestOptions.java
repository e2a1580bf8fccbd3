package app.base;

import f.e.a.t.a;

/**
 * Each chaining override casts the superclass result back to AppRequestOptions, so a chain started
 * here keeps this type. These casts hold only while the superclass returns this instance or
 * another AppRequestOptions.
 */
public final class AppRequestOptions extends f.e.a.t.e implements Cloneable {

    @Override
    public a A(f.e.a.p.t transformation) {
        return (AppRequestOptions) B(transformation, true);
    }

    @Override
    public a E(boolean flag) {
        return (AppRequestOptions) super.E(flag);
    }

    /**
     * Makes the same call as a(options), but with the AppRequestOptions return type so callers
     * need no cast.
     */
    public AppRequestOptions applyOptions(a<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a a(a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone goes through d_5, so both produce the same kind of copy.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public a d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public a e(Class resourceClass) {
        return (AppRequestOptions) super.e(resourceClass);
    }

    @Override
    public a f(f.e.a.p.v.k strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public a h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public a i(f.e.a.p.x.c.m strategy) {
        return (AppRequestOptions) super.i(strategy);
    }

    @Override
    public a k(int value) {
        return (AppRequestOptions) super.k(value);
    }

    @Override
    public a m() {
        // Unlike the other overrides, this sets y on this instance and returns it without calling
        // the superclass.
        y = true;
        return this;
    }

    @Override
    public a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public a q() {
        return (AppRequestOptions) super.q();
    }

    @Override
    public a t(int width, int height) {
        return (AppRequestOptions) super.t(width, height);
    }

    @Override
    public a u(int value) {
        return (AppRequestOptions) super.u(value);
    }

    @Override
    public a v(f.e.a.h priority) {
        return (AppRequestOptions) super.v(priority);
    }

    @Override
    public a x(f.e.a.p.o option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public a y(f.e.a.p.m key) {
        return (AppRequestOptions) super.y(key);
    }

    @Override
    public a z(boolean flag) {
        return (AppRequestOptions) super.z(flag);
    }
}
