package com.dalmeto.cash.networking.model.verification.step_2.response;

import com.google.gson.annotations.SerializedName;

/**
 * Класс, описывающий "полезные нагрузки" содержащий основные поля, описывающие адрес. Содержит номер квартиры
 * пользователя, идентификатор города, номер дома, идентификатор области, тип адреса и название улицы.
 */
public class ValueItem {

    // Номер квартиры пользователя. По умолчанию -1.
    @SerializedName("apartmentNumber")
    private int apartmentNumber = -1;

    // Идентификатор города пользователя. По умолчанию -1.
    @SerializedName("cityId")
    private int cityId = -1;

    // Номер дома пользователя.
    @SerializedName("houseNumber")
    private String houseNumber;

    // Идентификатор области, в которой расположен город пользователя. По умолчанию -1.
    @SerializedName("regionId")
    private int regionId = -1;

    // Название улицы пользователя.
    @SerializedName("street")
    private String street;

    // Тип адреса.
    @SerializedName("addressType")
    private String addressType;


    public String getAddressType() {
        return addressType;
    }

    /**
     * Returns -1 when the body omits "apartmentNumber", since Gson keeps the initializer value for
     * absent keys; check for -1 before use.
     */
    public int getApartmentNumber() {
        return apartmentNumber;
    }

    /**
     * cityId and regionId follow the same -1 rule; compare against -1 before using them as ids.
     */
    public int getCityId() {
        return cityId;
    }

    /**
     * Strings have no default and are null when their key is missing.
     */
    public String getHouseNumber() {
        return houseNumber;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getStreet() {
        return street;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setApartmentNumber(int apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

}
