/*
 * One post in a list, filled by Gson from JSON and exposed as an Identifiable through getId.
 * equals and hashCode use the same seventeen fields, so two items match only when the id and all
 * those fields agree. authorId is left out of both. The image getters turn a missing photo into an
 * empty string, and the setters cover only the date, price and refresh fields.
 */
package com.dalmeto.cash.networking.model.response_posts;

import app.dialog.Identifiable;
import app.network2.LoanStatus;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PostItem implements Identifiable {
    @SerializedName("date")
    private String date;
    @SerializedName("price")
    private Long price;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private long id;
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("photo")
    private String photo;
    /**
     * Gson deserializes this into LoanStatus, and equals compares it by reference with ==.
     */
    @SerializedName("postStatus")
    private LoanStatus postStatus;
    @SerializedName("cpf")
    private Boolean cpf;
    @SerializedName("statistics")
    private int statistics;
    @SerializedName("edited")
    private Boolean edited;
    @SerializedName("canEdit")
    private Boolean canEdit;
    @SerializedName("canRefresh")
    private Boolean canRefresh;
    @SerializedName("daysLeftForRefresh")
    private int daysLeftForRefresh;
    @SerializedName("authorId")
    private Long authorId;

    /**
     * These three fields are public and read directly; canBuy and pinned have no getters.
     */
    @SerializedName("canBuy")
    public Boolean canBuy;
    @SerializedName("pinned")
    public Boolean pinned;
    @SerializedName("region")
    public String region;

    /**
     * Compares exact classes rather than using instanceof, so an instance of a subclass never
     * equals a PostItem.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PostItem postItem = (PostItem) o;
        return id == postItem.id &&
                statistics == postItem.statistics &&
                daysLeftForRefresh == postItem.daysLeftForRefresh &&
                Objects.equals(date, postItem.date) &&
                Objects.equals(price, postItem.price) &&
                Objects.equals(nickname, postItem.nickname) &&
                Objects.equals(photo, postItem.photo) &&
                Objects.equals(title, postItem.title) &&
                Objects.equals(subcategory, postItem.subcategory) &&
                postStatus == postItem.postStatus &&
                Objects.equals(cpf, postItem.cpf) &&
                Objects.equals(edited, postItem.edited) &&
                Objects.equals(canEdit, postItem.canEdit) &&
                Objects.equals(canBuy, postItem.canBuy) &&
                Objects.equals(pinned, postItem.pinned) &&
                Objects.equals(region, postItem.region) &&
                Objects.equals(canRefresh, postItem.canRefresh);
    }


    /**
     * Hashes exactly the fields that equals compares, so equal items have equal hash codes. A
     * setter call changes the hash, so an item should not be changed while it sits in a HashSet or
     * serves as a HashMap key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(date, price, nickname, photo, id, title, subcategory, statistics, postStatus, cpf, edited, canEdit, canBuy, pinned, region, daysLeftForRefresh, canRefresh);
    }

    public Long getAuthorId() {
        return authorId;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public Boolean getCanRefresh() {
        return canRefresh;
    }

    public Boolean getCpf() {
        return cpf;
    }

    public String getDate() {
        return date;
    }

    public int getDaysLeftForRefresh() {
        return daysLeftForRefresh;
    }

    /**
     * Boxes the primitive id into a Long, so the result is never null; it is 0 when the JSON had
     * no id.
     */
    @Override
    public Long getId() {
        return id;
    }

    public Boolean getEdited() {
        return edited;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * A null photo and an empty photo both return "", so callers always get a non-null string.
     */
    public String getPhoto() {
        if (photo != null && photo.length() > 0) {
            return photo;
        }
        return "";
    }

    public LoanStatus getPostStatus() {
        return postStatus;
    }

    public Long getPrice() {
        return price;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Builds the small-size URL by replacing the first "original" in photo with "small", so
     * "img/original/a.jpg" becomes "img/small/a.jpg". A photo without that word comes back
     * unchanged, and a null photo returns "".
     */
    public String getSmallImage() {
        if (photo == null) {
            return "";
        }
        String img = photo.replaceFirst("original", "small");
        return img;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getTitle() {
        return title;
    }

    public void setCanRefresh(Boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDaysLeftForRefresh(int daysLeftForRefresh) {
        this.daysLeftForRefresh = daysLeftForRefresh;
    }

    public void setPrice(Long price) {
        this.price = price;
    }
}
