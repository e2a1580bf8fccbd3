package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import f.e.a.t.a;

import java.io.File;
import java.util.ArrayList;

/**
 * Chaining overrides cast back to AppRequestBuilder so calls keep the subclass type. The named
 * methods, such as setDiskCacheStrategy and setDontAnimate, are typed aliases of the matching
 * one-letter calls.
 */
public class AppRequestBuilder<TranscodeType> extends f.e.a.j<TranscodeType> implements Cloneable {
    public AppRequestBuilder(f.e.a.c glide, f.e.a.k requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public a A(f.e.a.p.t transformation) {
        return (AppRequestBuilder) B(transformation, true);
    }

    @Override
    public a E(boolean flag) {
        return (AppRequestBuilder) super.E(flag);
    }

    @Override
    public f.e.a.j G(f.e.a.t.d listener) {
        // Appends to the existing listeners instead of replacing them, so repeated calls
        // accumulate.
        addListener(listener);
        return this;
    }

    @Override
    public f.e.a.j H_2(a options) {
        return (AppRequestBuilder) super.H_2(options);
    }

    /**
     * Unlike the other model setters, the Bitmap path also applies options built from k.a_4, and
     * it returns the result of H_2 rather than this.
     */
    @Override
    public f.e.a.j O(Bitmap bitmap) {
        K = bitmap;
        O = true;
        return (AppRequestBuilder) H_2(f.e.a.t.e.I(f.e.a.p.v.k.a_4));
    }

    @Override
    public f.e.a.j P(Uri uri) {
        // The Uri, File, Object and String setters all store the model in K, set O, and return
        // this without applying any options.
        K = uri;
        O = true;
        return this;
    }

    @Override
    public f.e.a.j Q(File file) {
        K = file;
        O = true;
        return this;
    }

    @Override
    public f.e.a.j R(Object model) {
        K = model;
        O = true;
        return this;
    }

    @Override
    public f.e.a.j S(String string) {
        K = string;
        O = true;
        return this;
    }

    /**
     * A null listener is ignored. The list is created on the first non-null listener and keeps
     * listeners in the order they were added.
     */
    public AppRequestBuilder<TranscodeType> addListener(f.e.a.t.d<TranscodeType> listener) {
        if (listener != null) {
            if (L == null) {
                L = new ArrayList<>();
            }
            L.add(listener);
        }
        return this;
    }

    public AppRequestBuilder<TranscodeType> applyOptions(a<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.H_2(options);
    }

    public AppRequestBuilder<TranscodeType> copy() {
        return (AppRequestBuilder<TranscodeType>) c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    public AppRequestBuilder<TranscodeType> setDiskCacheStrategy(f.e.a.p.v.k strategy) {
        return (AppRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public a a(a options) {
        // Routes through H_2, the same path as applyOptions.
        return (AppRequestBuilder) super.H_2(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(int value) {
        return (AppRequestBuilder<TranscodeType>) super.k(value);
    }

    public AppRequestBuilder<TranscodeType> setTimeoutMs(int timeoutMs) {
        return (AppRequestBuilder<TranscodeType>) super.u(timeoutMs);
    }

    @Override
    public AppRequestBuilder<TranscodeType> y(f.e.a.p.m key) {
        return (AppRequestBuilder<TranscodeType>) super.y(key);
    }

    @Override
    public a d_5() {
        // Returns the clone() result, so d_5 and clone give the same copy.
        return clone();
    }

    public AppRequestBuilder<TranscodeType> setDontAnimate(boolean dontAnimate) {
        return (AppRequestBuilder<TranscodeType>) super.z(dontAnimate);
    }

    @Override
    public a e(Class resourceClass) {
        return (AppRequestBuilder) super.e(resourceClass);
    }

    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> applyTransforms(f.e.a.p.t<Bitmap>... transforms) {
        a options;
        if (transforms.length > 1) {
            options = B(new f.e.a.p.n<>(transforms), true);
        } else if (transforms.length == 1) {
            options = A(transforms[0]);
        } else {
            w();
            options = this;
        }
        return (AppRequestBuilder<TranscodeType>) options;
    }

    @Override
    public a f(f.e.a.p.v.k strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    public AppRequestBuilder<TranscodeType> setTransitionOptions(f.e.a.l<?, ? super TranscodeType> transitionOptions) {
        // Stores the options on this builder, clears N, and returns this rather than a copy.
        J = transitionOptions;
        N = false;
        return this;
    }

    @Override
    public a i(f.e.a.p.x.c.m strategy) {
        return (AppRequestBuilder) super.i(strategy);
    }

    @Override
    public a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public a q() {
        return (AppRequestBuilder) super.q();
    }

    @Override
    public a t(int width, int height) {
        return (AppRequestBuilder) super.t(width, height);
    }

    @Override
    public a u(int value) {
        return (AppRequestBuilder) super.u(value);
    }

    @Override
    public a v(f.e.a.h priority) {
        return (AppRequestBuilder) super.v(priority);
    }

    @Override
    public a x(f.e.a.p.o option, Object value) {
        return (AppRequestBuilder) super.x(option, value);
    }

    @Override
    public a z(boolean flag) {
        return (AppRequestBuilder) super.z(flag);
    }

}
