package app.quadafen;

import com.dalmeto.cash.ui.shared_wallet.QuadaFenActivity;

/**
 * QuadaFenActivityBase casts its generated component to this type to inject
 * QuadaFenActivity.
 */
public interface QuadaFenActivityInjector {
    void inject(QuadaFenActivity quadaFenActivity);
}
