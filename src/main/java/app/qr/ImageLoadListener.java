/*
 * Glide request listener that hides the loader view in the binding of the QrCodeImageLoader's
 * fragment once the image either arrives or fails to load. Both callbacks return false, so Glide
 * still carries out its own handling afterwards.
 */
package app.qr;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final QrCodeImageLoader this$0;

    public ImageLoadListener(QrCodeImageLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        QrCodeFragment.getBinding(this.this$0.fragment).loader.hide();
        // Returning false lets Glide put the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        QrCodeFragment.getBinding(this.this$0.fragment).loader.hide();
        // Returning false lets Glide go on with its normal error handling for the target.
        return false;
    }
}
