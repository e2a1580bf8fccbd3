/*
 * Holds the two category groups the JSON keys "PRODUCT" and "SERVICE" map to. Either one is null
 * when its key is missing.
 */
package com.dalmeto.cash.networking.model.response_add_post_category;

import com.google.gson.annotations.SerializedName;

public class ResponseAddPostCategory {
	@SerializedName("PRODUCT")
	private Category product;
	@SerializedName("SERVICE")
	private Category service;

	public Category getProduct(){
		return product;
	}

	public Category getService() {
		return service;
	}

	public void setProduct(final Category product) {
		this.product = product;
	}

	public void setService(final Category service) {
		this.service = service;
	}

	/**
	 * Prints only the product category, under the label "subcategories".
	 */
	@Override
	public String toString(){
		return
				"ResponseAddPostCategory{" +
						"subcategories = '" + product + '\'' +
						"}";
	}
}
