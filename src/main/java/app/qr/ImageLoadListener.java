package app.qr;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks make the same call on the fragment's loading indicator and return false, so
 * success and failure treat it alike.
 */
public final class ImageLoadListener implements f.e.a.t.d {
    public final QrCodeImageLoader this$0;

    public ImageLoadListener(QrCodeImageLoader loader) {
        this.this$0 = loader;
    }

    @Override
    public boolean a(Object resource, Object model, f.e.a.t.i.h target, f.e.a.p.a dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        QrCodeFragment.getBinding(this.this$0.fragment).loadingIndicator.a();
        return false;
    }

    @Override
    public boolean b(f.e.a.p.v.r exception, Object model, f.e.a.t.i.h target, boolean isFirstResource) {
        QrCodeFragment.getBinding(this.this$0.fragment).loadingIndicator.a();
        return false;
    }
}
