package app.qr;

/**
 * The QR image load of a QrCodeFragment; ImageLoadListener hides that fragment's loading
 * indicator when the load ends.
 */
public final class QrCodeImageLoader {
    public final QrCodeFragment fragment;

    public QrCodeImageLoader(QrCodeFragment fragment) {
        this.fragment = fragment;
    }
}
