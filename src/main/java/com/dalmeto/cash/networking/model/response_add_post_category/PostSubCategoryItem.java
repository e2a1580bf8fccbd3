/*
 * Subcategory entry read from JSON that can be shown and selected in a list. It carries a checked
 * flag for the UI and value equality based on id and name.
 */
package com.dalmeto.cash.networking.model.response_add_post_category;

import app.dialog.SelectableItem;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PostSubCategoryItem implements SelectableItem {
	@SerializedName("name")
	private String name;
	@SerializedName("id")
	private long subcategoryId;
	/**
	 * Marked transient, so Gson neither reads nor writes it. It is also left out of equals and
	 * hashCode, so ticking an item never changes its equality.
	 */
	private transient boolean isChecked = false;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PostSubCategoryItem item = (PostSubCategoryItem) o;
		// Equal when both the id and the name match. It calls name.equals, so the name must be
		// non-null on the item equals is called on.
		return !(subcategoryId != item.subcategoryId || !name.equals(item.name));
	}

	@Override
	public String getId() {
		return String.valueOf(subcategoryId);
	}

	public String getNameEng() {
		return name;
	}

	public long getSubcategoryId() {
		return subcategoryId;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, subcategoryId);
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(final boolean checked) {
		isChecked = checked;
	}

	/**
	 * Returns the bare name, the same as getText.
	 */
	@Override
	public String toString() {
		return name;
	}

	@Override
	public String getText() {
		return name;
	}
}
