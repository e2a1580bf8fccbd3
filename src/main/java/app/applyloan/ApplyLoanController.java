/*
 * Holds the API service and the callbacks target that AgreementCallback casts to the loan
 * application activity.
 */
package app.applyloan;

import app.network2.ApiService;

public class ApplyLoanController {
  public final ApiService restApi;

  public ApplyLoanCallbacks callbacks;

  public ApplyLoanController(ApiService restApi) {
    this.restApi = restApi;
  }

  public interface ApplyLoanCallbacks {

  }
}
