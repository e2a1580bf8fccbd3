/*
 * Holds the address the user enters for step 2 of verification as a mutable bean: address type,
 * region, city, street, house and apartment. Its numeric fields are boxed Integer, so a field that
 * is never set stays null, unlike the response items, whose ids default to -1.
 */
package com.dalmeto.cash.networking.model.verification.step_2.request;

public class RequestVerificationStep2 {

    // Тип адреса пользователя.
    private String addressType;

    // Номер квартиры пользователя.
    private Integer apartmentNumber;

    // Идентификатор города, из которого пользователь.
    private Integer cityId;

    /**
     * Number of the user's house. It is kept as a String, unlike the numeric ids, so the text is
     * stored exactly as entered.
     */
    private String houseNumber;

    // Идентификатор области, в которой находится город
    private Integer regionId;

    // Название улицы, в которой проживает пользователь.
    private String street;


    public String getAddressType() {
        return addressType;
    }

    public Integer getApartmentNumber() {
        return apartmentNumber;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public String getStreet() {
        return street;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setApartmentNumber(Integer apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        // Lists regionId first rather than in declaration order. A field that is not set prints as
        // null, e.g. "cityId=null".
        return "RequestVerificationStep2{" +
                "regionId=" + regionId +
                ", addressType='" + addressType + '\'' +
                ", street='" + street + '\'' +
                ", houseNumber='" + houseNumber + '\'' +
                ", cityId=" + cityId +
                ", apartmentNumber=" + apartmentNumber +
                '}';
    }
}
