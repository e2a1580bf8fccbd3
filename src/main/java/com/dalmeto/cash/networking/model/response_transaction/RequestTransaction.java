/*
 * Carries a paged, sorted and filtered transaction query that Gson turns into a JSON request body.
 * The constructor sets all five values at once. pageNumber and pageSize choose the slice, sortedBy
 * and direction give its order, and filteredBy maps each filter key to a list of DateWrapper
 * values.
 */
package com.dalmeto.cash.networking.model.response_transaction;

import com.dalmeto.cash.ui.wallet_actions.DateWrapper;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RequestTransaction {

    /**
     * sortedBy and direction are free-form strings, sent as given with no check against allowed
     * values.
     */
    @SerializedName("sortedBy")
    private String sortedBy;

    @SerializedName("pageNumber")
    private int pageNumber;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * Serialized as a JSON object whose keys are the map keys and whose values are arrays of
     * DateWrapper objects; with Gson's default settings a null map is left out of the body rather
     * than sent as an empty object.
     */
    @SerializedName("filteredBy")
    private HashMap<String , List<DateWrapper>> filteredBy;

    @SerializedName("direction")
    private String direction;

    /**
     * Nothing is validated here, so a zero or negative page number or size reaches the request
     * body unchanged.
     */
    public RequestTransaction(String sortedBy, int pageNumber, int pageSize, HashMap<String, List<DateWrapper>> filteredBy, String direction) {
        this.sortedBy = sortedBy;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.filteredBy = filteredBy;
        this.direction = direction;
    }

    public String getDirection() {
        return direction;
    }

    public HashMap<String, List<DateWrapper>> getFilteredBy() {
        return filteredBy;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSortedBy() {
        return sortedBy;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setFilteredBy(HashMap<String, List<DateWrapper>> filteredBy) {
        this.filteredBy = filteredBy;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSortedBy(String sortedBy) {
        this.sortedBy = sortedBy;
    }

    @Override
    public String toString() {
        return
                "RequestTransaction{" +
                        "sortedBy = '" + sortedBy + '\'' +
                        ",pageNumber = '" + pageNumber + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",filteredBy = '" + filteredBy + '\'' +
                        ",direction = '" + direction + '\'' +
                        "}";
    }
}
