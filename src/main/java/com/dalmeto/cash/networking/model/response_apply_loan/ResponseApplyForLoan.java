/*
 * Response whose JSON "value" is read by Gson into the loan's RequestStatus.
 */
package com.dalmeto.cash.networking.model.response_apply_loan;

import app.model.RequestStatus;
import com.google.gson.annotations.SerializedName;

public class ResponseApplyForLoan {
	@SerializedName("value")
	private RequestStatus loanStatus;

	public RequestStatus getLoanStatus() {
		return loanStatus;
	}

	@Override
	public String toString() {
		return
				"ResponseApplyForLoan{" +
						"value = '" + loanStatus + '\'' +
						"}";
	}
}
