package app.quadafen;

import com.dalmeto.cash.ui.shared_wallet.QuadaFenCommunity;

/**
 * QuadaFenCommunityBase casts its generated component to this type to inject
 * QuadaFenCommunity.
 */
public interface QuadaFenCommunityInjector {
    void inject(QuadaFenCommunity quadaFenActivity);
}
