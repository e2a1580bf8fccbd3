package com.dalmeto.cash.networking.model.response_profile_qr_code;

import f.k.d.d0.b;

public class ResponseProfileQrCode {

    @b("storeProfilePicture")
    private String storeProfilePicture;

    /**
     * Boxed Long, so storeId can be null, unlike the primitive ids elsewhere that default to 0.
     */
    @b("storeId")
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

    @b("brandName")
    private String brandName;

    @b("filePath")
    private String filePath;

    /**
     * The file type stays a raw String; nothing here checks it against a fixed set of values.
     */
    @b("fileTypeEnum")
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
