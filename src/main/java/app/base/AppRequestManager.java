/*
 * Glide request manager that builds AppRequestBuilder instances and stores its default options as
 * AppRequestOptions, so loads started here chain with the typed builder and options.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(
            com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * asBitmap and asDrawable reach this method through Glide, so they also return
     * AppRequestBuilder and their casts hold.
     */
    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceType) {
        return new AppRequestBuilder<>(glide, this, resourceType, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet) {
        // Either way super receives an AppRequestOptions; a plain RequestOptions is first merged
        // into a fresh AppRequestOptions, which keeps all of its settings.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(toSet));
        }
    }

    public AppRequestBuilder<Drawable> load(String string) {
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(string);
        return (AppRequestBuilder<Drawable>) builder;
    }
}
