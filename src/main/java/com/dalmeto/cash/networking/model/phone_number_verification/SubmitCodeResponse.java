/*
 * Response that lists accounts, each with an activation flag and an account type, deserialized by
 * Gson.
 */
package com.dalmeto.cash.networking.model.phone_number_verification;

import app.profile.UserProfile.AccountType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubmitCodeResponse {
	@SerializedName("accounts")
	public List<Account> accounts = new ArrayList<>();

	public static class Account {
		@SerializedName("activated")
		public boolean activated = true;
		@SerializedName("accountType")
		public AccountType accountType;

		public Account(boolean activated, AccountType accountType) {
			this.activated = activated;
			this.accountType = accountType;
		}

		/**
		 * Two accounts are equal when both fields match. The enum is compared with ==, and
		 * hashCode hashes the same two fields.
		 */
		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;
			Account account = (Account) o;
			return activated == account.activated &&
					accountType == account.accountType;
		}

		@Override
		public int hashCode() {
			return Objects.hash(activated, accountType);
		}
	}
}
