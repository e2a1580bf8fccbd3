/*
 * Result of a loan application, holding the requested amount, the credit amount, the loan id and
 * two leaflet paths. It has no constructor arguments or setters, so only Gson's reflection fills
 * it. Equality and hashing use all five fields.
 */
package com.dalmeto.cash.networking.model.response_apply_loan;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LoanApplicationResult {
	@SerializedName("amount")
	private long amount;
	@SerializedName("appCreditAmount")
	private long appCreditAmount;
	@SerializedName("loanId")
	private long loanId;
	@SerializedName("proposedAmountLeafletPath")
	private String proposedAmountLeafletPath;
	@SerializedName("requestedAmountLeafletPath")
	private String requestedAmountLeafletPath;


	/**
	 * Uses instanceof rather than a class check, so a subclass instance can equal this one. The
	 * two paths are compared with Objects.equals, which treats two nulls as equal.
	 */
	@Override
	public boolean equals(final Object object) {
		if (this == object) return true;
		if (!(object instanceof LoanApplicationResult)) return false;
		final LoanApplicationResult that = (LoanApplicationResult) object;
		// For example, two results with amount 500, appCreditAmount 450, loanId 7 and the same two
		// paths, or both paths null, are equal.
		return amount == that.amount &&
				appCreditAmount == that.appCreditAmount &&
				loanId == that.loanId &&
				Objects.equals(requestedAmountLeafletPath, that.requestedAmountLeafletPath) &&
				Objects.equals(proposedAmountLeafletPath, that.proposedAmountLeafletPath);
	}

	public long getAmount() {
		return amount;
	}

	public long getAppCreditAmount() {
		return appCreditAmount;
	}

	public long getLoanId() {
		return loanId;
	}

	public String getProposedAmountLeafletPath() {
		return proposedAmountLeafletPath;
	}

	public String getRequestedAmountLeafletPath() {
		return requestedAmountLeafletPath;
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal results always share a hash
		// code.
		return Objects.hash(amount, appCreditAmount, loanId, requestedAmountLeafletPath, proposedAmountLeafletPath);
	}

	@Override
	public String toString() {
		return
				"Value{" +
						"amount = '" + amount + '\'' +
						",appCreditAmount = '" + appCreditAmount + '\'' +
						",loanId = '" + loanId + '\'' +
						",requestedAmountLeafletPath = '" + requestedAmountLeafletPath + '\'' +
						",proposedAmountLeafletPath = '" + proposedAmountLeafletPath + '\'' +
				'}';
	}
}
