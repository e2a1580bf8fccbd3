/*
 * Builds a paged user search request that Gson serializes into a JSON body: pageNumber and
 * pageSize choose the slice, and searchBy is sent as a JSON object of string keys and string
 * values. The fields start at their defaults and are filled only through the setters.
 */
package com.dalmeto.cash.networking.model.serach.contacts;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ModelSearchUser {

    @SerializedName("pageNumber")
    private int pageNumber;

    /**
     * Declared as the Map interface, so whatever Map the caller passes is written out by its
     * entries; with Gson's default settings a null map is omitted from the body.
     */
    @SerializedName("searchBy")
    private Map<String, String> searchBy;

    @SerializedName("pageSize")
    private int pageSize;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Map<String, String> getSearchBy() {
        return searchBy;
    }

    /**
     * Both paging ints stay 0 until set, and that 0 is what gets sent if the setter is never
     * called.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchBy(Map<String, String> searchBy) {
        this.searchBy = searchBy;
    }

    @Override
    public String toString() {
        return
                "ModelSearchUser{" +
                        "pageNumber = '" + pageNumber + '\'' +
                        ",searchBy = '" + searchBy + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        "}";
    }
}
