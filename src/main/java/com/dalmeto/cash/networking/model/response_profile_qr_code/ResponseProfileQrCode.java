/*
 * Maps a JSON response that describes a store: its picture, numeric id and brand name, plus a file
 * path with a file type given as a string. Gson fills the fields by reflection through the
 * SerializedName keys, so the order in which fields are declared in the class does not matter.
 */
package com.dalmeto.cash.networking.model.response_profile_qr_code;

import com.google.gson.annotations.SerializedName;

public class ResponseProfileQrCode {

    @SerializedName("storeProfilePicture")
    private String storeProfilePicture;

    /**
     * Boxed Long rather than long, so a missing or null storeId stays null instead of becoming 0,
     * and callers must check it before unboxing.
     */
    @SerializedName("storeId")
    private Long storeId;

    public String getStoreProfilePicture() {
        return storeProfilePicture;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreProfilePicture(String storeProfilePicture) {
        this.storeProfilePicture = storeProfilePicture;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("filePath")
    private String filePath;

    /**
     * Kept as a raw string, so any value the server sends passes through unchanged.
     */
    @SerializedName("fileTypeEnum")
    private String fileTypeEnum;

    public String getBrandName() {
        return brandName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileTypeEnum() {
        return fileTypeEnum;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileTypeEnum(String fileTypeEnum) {
        this.fileTypeEnum = fileTypeEnum;
    }

}
