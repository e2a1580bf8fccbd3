/*
 * Mutable state shared by the profile callbacks: the context used for dialogs, the listener
 * activity, and the walletId that the profile load fills and ShareWalletAction sends.
 */
package app.belvivio;

import android.content.Context;

import app.network2.ApiService;

public class QuadaFenState {
    public Context context;
    public Callback listener;
    public long walletId;
    public String walletName;
    public final ApiService repository;

    public interface Callback {

    }

    public QuadaFenState(ApiService apiService) {
        this.repository = apiService;
    }
}
