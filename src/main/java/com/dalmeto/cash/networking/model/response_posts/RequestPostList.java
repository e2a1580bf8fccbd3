/*
 * Request body for fetching one page of posts, built through the constructor and serialized by
 * Gson. There are no getters or setters, and the passed collections are stored by reference rather
 * than copied, so later changes to them show up in this request.
 */
package com.dalmeto.cash.networking.model.response_posts;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RequestPostList {

    @SerializedName("sortedBy")
    private List<String> sortedBy;

    @SerializedName("pageNumber")
    private int pageNumber;

    /**
     * searchBy holds one string per key, while filteredBy maps each key to a list of values.
     * pageNumber and pageSize are stored without any range check.
     */
    @SerializedName("searchBy")
    private HashMap<String, String> searchBy;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("filteredBy")
    private HashMap<String, List<String>> filteredBy;

    @SerializedName("direction")
    private String direction;

    public RequestPostList(
            List<String> sortedBy,
            int pageNumber,
            HashMap<String, String> searchBy,
            int pageSize,
            HashMap<String, List<String>> filteredBy,
            String direction
    ) {
        this.sortedBy = sortedBy;
        this.pageNumber = pageNumber;
        this.searchBy = searchBy;
        this.pageSize = pageSize;
        this.filteredBy = filteredBy;
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "RequestPostList{" +
                "sortedBy = '" + sortedBy + '\'' +
                ",pageNumber = '" + pageNumber + '\'' +
                ",searchBy = '" + searchBy + '\'' +
                ",pageSize = '" + pageSize + '\'' +
                ",filteredBy = '" + filteredBy + '\'' +
                ",direction = '" + direction + '\'' +
                "}";
    }
}
