/*
 * Holds the state the cancel and reject callbacks share: the API service, a Context for strings
 * and dialogs, and the view, treated as absent when null.
 */
package app.payment.request;

import android.content.Context;

import app.network2.ApiService;
import com.google.gson.Gson;

public class PaymentRequestPresenter {

    public final ApiService repository;

    public Context context;

    public View2 view;

    public long timeoutMillis;

    public interface View2 {}

    public PaymentRequestPresenter(ApiService repository, Gson gson) {
        this.repository = repository;
    }
}
