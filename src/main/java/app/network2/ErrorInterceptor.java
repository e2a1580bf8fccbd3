package app.network2;

import android.content.Context;
import android.content.Intent;

import com.dalmeto.cash.ui.ServiceUnavailableActivity;
import com.dalmeto.cash.ui.not_found.NotFoundActivity;

import f0.s.b.k;

import i0.c0_2;
import i0.f0_2;
import i0.m0_2;

/**
 * Opens a full-screen error activity for 502, 503 and 404 responses, but always passes the
 * original response back to the caller unchanged.
 */
public final class ErrorInterceptor implements c0_2 {
    public final e0.a.a<f0_2> baseOkHttpProvider;
    public final Context context;

    public ErrorInterceptor(Context context, e0.a.a<f0_2> baseOkHttpProvider) {
        k.f(context, "context");
        k.f(baseOkHttpProvider, "baseOkHttpProvider");
        this.context = context;
        this.baseOkHttpProvider = baseOkHttpProvider;
    }

    @Override
    public m0_2 a(c0_2.a chain) {
        k.f(chain, "chain");
        m0_2 response = chain.a(chain.j());
        try {
            // Each matching response starts the activity again; nothing here remembers that the
            // screen is already showing.
            if (response.j == 502 || response.j == 503) {
                Intent intent = new Intent(this.context, ServiceUnavailableActivity.class);
                intent.addFlags(335577088);
                this.context.startActivity(intent);
                this.baseOkHttpProvider.get().f_4.a();
            }
            if (response.j == 404) {
                Intent intent2 = new Intent(this.context, NotFoundActivity.class);
                intent2.addFlags(335642624);
                this.context.startActivity(intent2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
