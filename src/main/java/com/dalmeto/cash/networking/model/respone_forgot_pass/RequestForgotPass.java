/*
 * Request body for a password reset. It carries a flag marking the forgot-password flow, the
 * username, a generated password and the new password twice. Gson serializes it, and toString
 * prints every field.
 */
package com.dalmeto.cash.networking.model.respone_forgot_pass;

import com.google.gson.annotations.SerializedName;

public class RequestForgotPass {

	/**
	 * Sent as-is. Nothing in this class sets it or checks it against the other fields.
	 */
	@SerializedName("forgotPassword")
	private boolean forgotPassword;
	@SerializedName("repeatPassword")
	private String repeatPassword;
	@SerializedName("generatedPassword")
	private String generatedPassword;
	@SerializedName("newPassword")
	private String newPassword;
	@SerializedName("username")
	private String username;

	/**
	 * Three String parameters sit next to each other: repeatPassword, then generatedPassword, then
	 * newPassword. Swapping two of them still compiles. This class does not check that newPassword
	 * and repeatPassword match.
	 */
	public RequestForgotPass(boolean forgotPassword, String repeatPassword, String generatedPassword,
	                         String newPassword, String username) {
		this.forgotPassword = forgotPassword;
		this.repeatPassword = repeatPassword;
		this.generatedPassword = generatedPassword;
		this.newPassword = newPassword;
		this.username = username;
	}

	public String getGeneratedPassword() {
		return generatedPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getRepeatPassword() {
		return repeatPassword;
	}

	public String getUsername() {
		return username;
	}

	public boolean isForgotPassword() {
		return forgotPassword;
	}

	public void setForgotPassword(boolean forgotPassword) {
		this.forgotPassword = forgotPassword;
	}

	public void setGeneratedPassword(String generatedPassword) {
		this.generatedPassword = generatedPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setRepeatPassword(String repeatPassword) {
		this.repeatPassword = repeatPassword;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return
				"RequestForgotPass{" +
						"forgotPassword = '" + forgotPassword + '\'' +
						",repeatPassword = '" + repeatPassword + '\'' +
						",generatedPassword = '" + generatedPassword + '\'' +
						",newPassword = '" + newPassword + '\'' +
						",username = '" + username + '\'' +
						"}";
	}
}
