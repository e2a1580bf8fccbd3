/*
 * Glide request listener that hides the profile QR fragment's loader when an image load ends,
 * whether it failed or succeeded.
 */
package app.qr;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageListener implements RequestListener<Drawable> {
    public final ImageListener imageListener;

    public GlideImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        ProfileQrFragment.getBinding(this.imageListener.fragment).loader.hide();
        // Returning false keeps Glide's normal handling, so the error drawable or the loaded
        // resource is still applied to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProfileQrFragment.getBinding(this.imageListener.fragment).loader.hide();
        return false;
    }
}
