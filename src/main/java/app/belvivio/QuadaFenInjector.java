package app.belvivio;

import com.dalmeto.cash.ui.shared_wallet_profile.QuadaFenProfileActivity;

/**
 * Cast target of generatedComponent(); injects fields into QuadaFenProfileActivity.
 */
public interface QuadaFenInjector {
    void inject(QuadaFenProfileActivity quadaFenProfileActivity);
}
