/*
 * Describes one page request: page number and size, a filter map, and a sort direction and field.
 * The constructor sets all five, Gson writes them under the annotated keys, and the setters let a
 * caller change any of them later.
 */
package com.dalmeto.cash.networking.model.response_loan_application;

import com.dalmeto.cash.ui.wallet_actions.DateWrapper;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RequestLoanApplications {

    @SerializedName("pageNumber")
    private int pageNumber;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * Maps a filter key to a list of DateWrapper entries; the map is stored as given, with no
     * check and no copy.
     */
    @SerializedName("filteredBy")
    private HashMap<String, List<DateWrapper>> filteredBy;

    /**
     * Free-form strings; nothing here limits direction or sortedBy to particular values.
     */
    @SerializedName("direction")
    private String direction;

    @SerializedName("sortedBy")
    private String sortedBy;

    public RequestLoanApplications(int pageNumber, int pageSize, HashMap<String, List<DateWrapper>> filteredBy, String direction, String sortedBy) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.filteredBy = filteredBy;
        this.direction = direction;
        this.sortedBy = sortedBy;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this request.
     */
    public HashMap<String, List<DateWrapper>> getFilteredBy() {
        return filteredBy;
    }

    public void setFilteredBy(HashMap<String, List<DateWrapper>> filteredBy) {
        this.filteredBy = filteredBy;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getSortedBy() {
        return sortedBy;
    }

    public void setSortedBy(String sortedBy) {
        this.sortedBy = sortedBy;
    }

    /**
     * Prints the page number, page size and filters only; direction and sortedBy are not shown.
     */
    @Override
    public String toString() {
        return
                "RequestLoanApplications{" +
                        "pageNumber = '" + pageNumber + '\'' +
                        ",pageSize = '" + pageSize + '\'' +
                        ",filteredBy = '" + filteredBy + '\'' +
                        "}";
    }
}
