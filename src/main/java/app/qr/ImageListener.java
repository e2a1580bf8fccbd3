package app.qr;

/**
 * The QR image load of a ProfileQrFragment; GlideImageListener hides that fragment's loading
 * indicator when the load ends.
 */
public final class ImageListener {
    public final ProfileQrFragment fragment;

    public ImageListener(ProfileQrFragment fragment) {
        this.fragment = fragment;
    }
}
