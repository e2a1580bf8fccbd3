/*
 * Carries the paging, sorting and date-filter parameters of a payment request list query, which
 * Gson serializes to JSON under the annotated keys. The constructor sets all fields together, and
 * setters can change them afterwards, for instance to advance pageNumber when loading the next
 * page.
 */
package com.dalmeto.cash.networking.model.response_payment_requests;

import com.google.gson.annotations.SerializedName;
import com.dalmeto.cash.ui.wallet_actions.DateWrapper;

import java.util.HashMap;
import java.util.List;

public class RequestPaymentRequests {

    @SerializedName("pageNumber")
    private int pageNumber;

    /**
     * Maps a filter key to its DateWrapper values. The map is stored by reference, so later
     * changes to the caller's map show up in this request.
     */
    @SerializedName("filteredBy")
    private HashMap<String, List<DateWrapper>> filteredBy;

    @SerializedName("direction")
    private String direction;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("sortedBy")
    private String sortedBy;


    /**
     * Parameter order differs from field order: sortedBy, pageNumber, pageSize, filteredBy,
     * direction. The two ints sit next to each other, so swapping them still compiles without
     * error.
     */
    public RequestPaymentRequests(String sortedBy, int pageNumber, int pageSize, HashMap<String, List<DateWrapper>> filteredBy, String direction) {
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
        return "RequestPaymentRequests{" +
                "sortedBy = '" + sortedBy + '\'' +
                ",pageNumber = '" + pageNumber + '\'' +
                ",pageSize = '" + pageSize + '\'' +
                ",filteredBy = '" + filteredBy + '\'' +
                ",direction = '" + direction + '\'' +
                "}";
    }

}
