/*
 * Request body that accepts an approved loan. It sends the amount, the password and the loan id
 * through Gson.
 */
package com.dalmeto.cash.networking.model.response_apply_loan;

import com.google.gson.annotations.SerializedName;

public class RequestApprovedLoan {

	@SerializedName("amount")
	private double amount;
	@SerializedName("password")
	private String password;
	@SerializedName("loanId")
	private long loanId;

	public RequestApprovedLoan(double amount, String password, long loanId) {
		this.amount = amount;
		this.password = password;
		this.loanId = loanId;
	}

	public double getAmount() {
		return amount;
	}

	public long getLoanId() {
		return loanId;
	}

	public String getPassword() {
		return password;
	}

	public void setAmount(double amount) {
		this.amount = amount;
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
				"RequestApprovedLoan{" +
						"amount = '" + amount + '\'' +
						",password = '" + password + '\'' +
						",loanId = '" + loanId + '\'' +
						"}";
	}
}
