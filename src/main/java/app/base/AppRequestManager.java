package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends f.e.a.k {
    public AppRequestManager(
            f.e.a.c glide, f.e.a.q.h lifecycle, f.e.a.q.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public f.e.a.j j(Class resourceType) {
        // Every builder from this manager is an AppRequestBuilder, and the casts in k and
        // loadFromString rely on that.
        return new AppRequestBuilder<>(f_4, this, resourceType, g);
    }

    @Override
    public f.e.a.j k() {
        return (AppRequestBuilder) j(Bitmap.class).H_2(f.e.a.k.q);
    }

    @Override
    public f.e.a.j l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public void p(f.e.a.t.e toSet) {
        // Stored options are always AppRequestOptions. Any other instance is first applied onto a
        // new AppRequestOptions.
        if (toSet instanceof AppRequestOptions) {
            super.p(toSet);
        } else {
            super.p(new AppRequestOptions().applyOptions(toSet));
        }
    }

    /**
     * Builds through l() and sets the string as the model on that same builder before returning
     * it.
     */
    public AppRequestBuilder<Drawable> loadFromString(String string) {
        f.e.a.j builder = l();
        builder.S(string);
        return (AppRequestBuilder<Drawable>) builder;
    }
}
