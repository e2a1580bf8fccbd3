package com.dalmeto.cash.networking.model.responsebranches;

/**
 * One branch in ResponseBranchList's "value": its id and name.
 */
public class ResponseBranch {

	private long id;

	private String name;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "ResponseBranch{" +
				"id=" + id +
				", name=" + name +
				'}';
	}
}
