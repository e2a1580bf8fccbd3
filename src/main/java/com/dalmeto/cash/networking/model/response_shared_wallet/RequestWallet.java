/*
 * Gson writes page as "pageNumber" and size as "pageSize", so the field names differ from the
 * JSON. Both are fixed by the constructor; new RequestWallet(2, 20) sends
 * {"pageNumber":2,"pageSize":20}.
 */
package com.dalmeto.cash.networking.model.response_shared_wallet;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a shared-wallet list: page number and page size.
 */
public class RequestWallet {

    @SerializedName("pageNumber")
    private int page;

    @SerializedName("pageSize")
    private int size;

    public RequestWallet(int page, int size) {
        this.page = page;
        this.size = size;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "RequestWallet{" +
                "page = '" + page + '\'' +
                ",size = '" + size + '\'' +
                "}";
    }
}
