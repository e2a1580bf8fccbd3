/*
 * Request body that cancels a loan by its id, together with the password, serialized by Gson.
 */
package com.dalmeto.cash.networking.model.response_apply_loan;

import com.google.gson.annotations.SerializedName;

public class RequestCancelLoan {
	@SerializedName("password")
	private String password;
	/**
	 * A boxed Long, so the constructor accepts null. Gson then omits the key by default.
	 */
	@SerializedName("loanId")
	private Long loanId;

	public RequestCancelLoan(String password, Long loanId) {
		this.password = password;
		this.loanId = loanId;
	}

	/**
	 * Auto-unboxes the Long, so it throws NullPointerException when the loan id is null.
	 */
	public long getLoanId() {
		return loanId;
	}

	public String getPassword() {
		return password;
	}

	public void setLoanId(long loanId) {
		this.loanId = loanId;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public String toString() {
		return
				"RequestCancelLoan{" +
						"password = '" + password + '\'' +
						",loanId = '" + loanId + '\'' +
						"}";
	}
}
