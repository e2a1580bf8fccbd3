/*
 * Gson-filled wallet report with a numeric "walletContent" total and a list of transaction items.
 * Setters allow building or changing an instance directly.
 */
package com.dalmeto.cash.networking.model.modelResponseWalletData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseWalletReporting {

    @SerializedName("walletContent")
    private double walletContent;

    /**
     * This field is null when "transactionsList" is absent from the JSON, so callers should check
     * for null before iterating.
     */
    @SerializedName("transactionsList")
    private List<TransactionsListItem> transactionsList;

    public List<TransactionsListItem> getTransactionsList() {
        return transactionsList;
    }

    public double getWalletContent() {
        return walletContent;
    }

    public void setTransactionsList(List<TransactionsListItem> transactionsList) {
        this.transactionsList = transactionsList;
    }

    public void setWalletContent(double walletContent) {
        this.walletContent = walletContent;
    }

    @Override
    public String toString() {
        return
            "ResponseWalletReporting{" + 
            "walletContent = '" + walletContent + '\'' +
            ",transactionsList = '" + transactionsList + '\'' +
            "}";
    }
}
