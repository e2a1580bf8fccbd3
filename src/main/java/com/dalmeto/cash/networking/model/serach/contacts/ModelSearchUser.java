package com.dalmeto.cash.networking.model.serach.contacts;

import f.k.d.d0.b;

import java.util.Map;

/**
 * No constructor: pageNumber and pageSize read 0 and searchBy is null until their setters run.
 */
public class ModelSearchUser {

    @b("pageNumber")
    private int pageNumber;

    @b("searchBy")
    private Map<String, String> searchBy;

    @b("pageSize")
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

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The map is stored by reference, so later edits by the caller change the search criteria.
     */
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
