/*
 * Full detail of one post, filled by Gson from JSON. Most getters return stored values, but
 * several change them on read. The date getters reparse the server timestamp into a display
 * string, getHashTags and getTitle replace null with an empty value and store it, and isMyPost
 * treats a missing flag as true. copy changes the pinned flag on this same instance.
 */
package com.dalmeto.cash.networking.model.response_posts;

import app.network2.LoanStatus;

import com.google.gson.annotations.SerializedName;
import com.dalmeto.cash.networking.model.DalmetoFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ResponsePostDetailItem {
    @SerializedName("userId")
    private long userId;
    @SerializedName("price")
    private Long price;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("description")
    private String description;
    @SerializedName("hashtags")
    private ArrayList<String> hashTags;
    @SerializedName("postingDate")
    private String postingDate;
    @SerializedName("title")
    private String title;
    @SerializedName("category")
    private String category;
    @SerializedName("subcategory")
    private String subcategory;
    @SerializedName("photos")
    private List<String> photos;
    @SerializedName("canBuy")
    private boolean canBuy;
    @SerializedName("pictures")
    public List<DalmetoFile> pictures;
    @SerializedName("region")
    public String region;
    @SerializedName("regionId")
    public int regionId;
    @SerializedName("subcategoryId")
    public int subcategoryId;
    @SerializedName("cognitoSub")
    private String cognitoSub;
    @SerializedName("canEdit")
    public boolean canEdit;
    @SerializedName("canSendMessage")
    public boolean canSendMessage;
    @SerializedName("iAmBlockedByAdmin")
    public boolean iAmBlockedByAdmin;
    @SerializedName("refreshDate")
    private String refreshDate;
    @SerializedName("canRefresh")
    private boolean canRefresh;
    @SerializedName("pinned")
    public boolean isPinned;
    @SerializedName("editedDate")
    private String editedDate;
    @SerializedName("myPost")
    private Boolean myPost;
    /**
     * Gson reads the status from either the "postStatus" key or the "status" key, whichever the
     * JSON contains.
     */
    @SerializedName(value = "postStatus", alternate = "status")
    private LoanStatus postStatus;
    @SerializedName("statistics")
    private int statistics;

    /**
     * Sets isPinned on the current instance and returns that instance, not a new object, so every
     * holder of the reference sees the change.
     */
    public ResponsePostDetailItem copy(boolean pinned) {
        this.isPinned = pinned;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public String getCognitoSub() {
        return cognitoSub;
    }

    public String getDescription() {
        return description;
    }


    /**
     * Parses editedDate with the pattern "yyyy-MM-dd HH:mm:ss Z" and formats it as "MMM dd, yyyy"
     * in the default time zone, with month names from the default Locale. Returns null when no
     * date was sent, and returns "" after printing the stack trace when the text does not match.
     */
    public String getEditedDate() {
        SimpleDateFormat originalFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
        Date date = null;
        if (editedDate == null) return null;
        try {
            date = originalFormat.parse(editedDate);
            // New SimpleDateFormat instances are made on each call because that class is not
            // thread-safe and must not be shared.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * When the JSON had no hashtags, creates and stores an empty list, so callers can iterate or
     * add to it and later calls return that same list.
     */
    public ArrayList<String> getHashTags() {
        if (hashTags == null) {
            hashTags = new ArrayList<>();
        }
        return hashTags;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public LoanStatus getPostStatus() {
        return postStatus;
    }

    /**
     * Same conversion as getEditedDate, applied to postingDate; returns "" when parsing fails.
     */
    public String getPostingDate() {
        SimpleDateFormat originalFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
        Date date = null;

        try {
            date = originalFormat.parse(postingDate);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public Long getPrice() {
        return price;
    }


    /**
     * Same conversion for refreshDate: null when the value is missing, "" when the text cannot be
     * parsed.
     */
    public String getRefreshDate() {
        SimpleDateFormat originalFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault());
        Date date = null;
        if (refreshDate == null) return null;
        try {
            date = originalFormat.parse(refreshDate);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public int getStatistics() {
        return statistics;
    }

    public String getSubcategory() {
        return subcategory;
    }

    /**
     * A null title is replaced by "" in the field itself, so toString afterwards shows the empty
     * title as well.
     */
    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public boolean isCanSendMessage() {
        return canSendMessage;
    }

    /**
     * myPost is a boxed Boolean so that a missing value can be detected, and a missing value
     * returns true.
     */
    public boolean isMyPost() {
        if (myPost == null) {
            return true;
        }
        return myPost;
    }

    /**
     * Prints only some of the fields, and postingDate appears in its raw server form. pictures,
     * region, the edit and refresh flags and the other dates are not printed.
     */
    @Override
    public String toString() {
        return "ResponsePostDetailItem{" +
                "myPost = '" + myPost + '\'' +
                ",price = '" + price + '\'' +
                ",nickname = '" + nickname + '\'' +
                ",description = '" + description + '\'' +
                ",hashtags = '" + hashTags + '\'' +
                ",postingDate = '" + postingDate + '\'' +
                ",title = '" + title + '\'' +
                ",category = '" + category + '\'' +
                ",subcategory = '" + subcategory + '\'' +
                ",photos = '" + photos + '\'' +
                ",statistics = '" + statistics + '\'' +
                ",userId = '" + userId + '\'' +
                ",canBuy = '" + canBuy + '\'' +
                '}';
    }
}
