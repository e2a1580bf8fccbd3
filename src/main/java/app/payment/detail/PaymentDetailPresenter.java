/*
 * Holds the API service and the attached view. PaymentDetailCallback reads that view and drops
 * results while it is null.
 */
package app.payment.detail;

import app.network2.ApiService;

public class PaymentDetailPresenter {
    public final ApiService repository;
    public PaymentDetailView view;

    public interface PaymentDetailView {
    }

    public PaymentDetailPresenter(ApiService apiService) {
        this.repository = apiService;
    }
}
