/*
 * Value object holding one person's id, user id, photo, English first and last name and nickname,
 * read from JSON through Gson.
 */
package com.dalmeto.cash.networking.model.payment_optians;

import com.google.gson.annotations.SerializedName;

/**
 * The class is final, its fields are final and it has only getters, so an instance never changes
 * after construction. It defines no equals or hashCode, so two instances with identical values are
 * still unequal under equals.
 */
public final class QuadaFenItem {
	@SerializedName("id")
	private final int id;
	@SerializedName("userId")
	private final int userId;
	@SerializedName("photo")
	private final String photo;
	@SerializedName("firstNameEng")
	private final String firstNameEng;
	@SerializedName("lastNameEng")
	private final String lastNameEng;
	@SerializedName("nickName")
	private final String nickName;

	public QuadaFenItem(final int id, final int userId, final String photo, final String firstNameEng, final String lastNameEng, final String nickName) {
		this.id = id;
		this.userId = userId;
		this.photo = photo;
		this.firstNameEng = firstNameEng;
		this.lastNameEng = lastNameEng;
		this.nickName = nickName;
	}

	public final String getFirstNameEng() {
		return firstNameEng;
	}

	public final int getId() {
		return id;
	}

	public final String getLastNameEng() {
		return lastNameEng;
	}

	public final String getNickName() {
		return nickName;
	}

	public final String getPhoto() {
		return photo;
	}

	public final int getUserId() {
		return userId;
	}
}
