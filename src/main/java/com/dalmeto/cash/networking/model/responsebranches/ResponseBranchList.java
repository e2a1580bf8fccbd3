/*
 * Maps a JSON response whose value array becomes a list of ResponseBranch objects, matched by the
 * field name because no SerializedName is given.
 */
package com.dalmeto.cash.networking.model.responsebranches;

import java.util.List;

public class ResponseBranchList {

	private List<ResponseBranch> value;

	/**
	 * Returns null if the JSON had no value key.
	 */
	public List<ResponseBranch> getValue() {
		return value;
	}

	public void setValue(List<ResponseBranch> value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "ResponseBranchList{" +
				"value=" + value +
				'}';
	}
}
