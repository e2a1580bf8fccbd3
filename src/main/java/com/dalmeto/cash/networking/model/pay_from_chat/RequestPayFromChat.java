/*
 * Request body for a payment sent from a chat, serialized by Gson under the JSON keys named in the
 * annotations. The constructor sets all seven fields. Getters and setters cover six of them, and
 * toString joins those six into one line of text.
 */
package com.dalmeto.cash.networking.model.pay_from_chat;

import com.google.gson.annotations.SerializedName;

public class RequestPayFromChat {
	@SerializedName("toUser")
	private long toUser;
	@SerializedName("reason")
	private String reason;
	@SerializedName("quadaFenId")
	private String quadaFenId;
	/**
	 * A whole-number int, so the payment amount has no fractional part here.
	 */
	@SerializedName("amount")
	private int amount;
	@SerializedName("password")
	private String password;
	@SerializedName("subcategoryId")
	private long subcategoryId;
	/**
	 * Unlike the other ids this is a boxed Long and may be null. Only the constructor sets it, and
	 * the class offers no getter or setter for it. With Gson's default settings, a null here is
	 * left out of the JSON.
	 */
	@SerializedName("representativeUserId")
	private Long representativeUserId;

	/**
	 * The order of the arguments matters because several neighbours share a type: reason,
	 * quadaFenId and password are all Strings.
	 */
	public RequestPayFromChat(long toUser, String reason, String quadaFenId,
			int amount, String password, long subcategoryId, Long representativeUserId) {
		this.toUser = toUser;
		this.reason = reason;
		this.quadaFenId = quadaFenId;
		this.amount = amount;
		this.password = password;
		this.subcategoryId = subcategoryId;
		this.representativeUserId = representativeUserId;
	}

	public int getAmount() {
		return amount;
	}

	public String getPassword() {
		return password;
	}

	public String getReason() {
		return reason;
	}

	public String getQuadaFenId() {
		return quadaFenId;
	}

	public long getSubcategoryId() {
		return subcategoryId;
	}

	public long getToUser() {
		return toUser;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setQuadaFenId(String quadaFenId) {
		this.quadaFenId = quadaFenId;
	}

	public void setSubcategoryId(long subcategoryId) {
		this.subcategoryId = subcategoryId;
	}

	public void setToUser(long toUser) {
		this.toUser = toUser;
	}

	@Override
	public String toString(){
		return
				"RequestPayFromChat{" +
						"toUser = '" + toUser + '\'' +
						",reason = '" + reason + '\'' +
						",quadaFenId = '" + quadaFenId + '\'' +
						",amount = '" + amount + '\'' +
						",password = '" + password + '\'' +
						",subcategoryId = '" + subcategoryId + '\'' +
						"}";
	}
}
