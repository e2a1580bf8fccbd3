/*
 * Gathers a post's price, description, title, subcategory, region and hashtags through the
 * constructor, and can then take a post id, a list of unchanged photo ids and a list of field
 * names through setters before Gson writes it under the annotated keys. The constructor leaves
 * those three extra fields null until a caller sets them.
 */
package com.dalmeto.cash.networking.model.response_create_post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreatePostItem {

    /**
     * Boxed Long so the price can be null, unlike subcategory, which is a primitive and falls back
     * to 0.
     */
    @SerializedName("price")
    private Long price;

    @SerializedName("description")
    private String description;

    @SerializedName("title")
    private String title;

    @SerializedName("subcategory")
    private long subcategory;

    /**
     * Written under the JSON key "region"; only the constructor sets it and no getter reads it
     * back.
     */
    @SerializedName("region")
    private int regionId;

    @SerializedName("hashtags")
    private ArrayList<String> hashTags;

    /**
     * postId, unchangedPhotos and notIgnoredFields have setters but no getters, so their values
     * only leave this object through serialization.
     */
    @SerializedName("postId")
    private Long postId;

    @SerializedName("unchangedPhotos")
    private List<Long> unchangedPhotos;

    @SerializedName("notIgnoredFields")
    private List<String> notIgnoredFields;

    public CreatePostItem(Long price, String description, String title, long subcategory, int regionId, ArrayList<String> hashTags) {
        this.price = price;
        this.description = description;
        this.title = title;
        this.subcategory = subcategory;
        this.regionId = regionId;
        this.hashTags = hashTags;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setUnchangedPhotos(List<Long> unchangedPhotos) {
        this.unchangedPhotos = unchangedPhotos;
    }

    public void setNotIgnoredFields(List<String> notIgnoredFields) {
        this.notIgnoredFields = notIgnoredFields;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(long subcategory) {
        this.subcategory = subcategory;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public ArrayList<String> getHashTags() {
        return hashTags;
    }

    public void setHashTags(ArrayList<String> hashTags) {
        this.hashTags = hashTags;
    }

    /**
     * Shows price, description, title and subcategory only; region, hashtags and the extra fields
     * are not printed.
     */
    @Override
    public String toString() {
        return
                "CreatePostItem{" +
                        "price = '" + price + '\'' +
                        ",description = '" + description + '\'' +
                        ",title = '" + title + '\'' +
                        ",subcategory = '" + subcategory + '\'' +
                        "}";
    }
}
