/*
 * Models one bell notification that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor move a fixed subset of
 * fields in one matching order, plus the local isExpanded flag. decision, mainPicture,
 * secondaryPicture and type are neither parcelled nor compared in equals, so they are lost on a
 * parcel round trip. equals and hashCode use the same fields, which keeps equal items at equal
 * hashes.
 */
package com.dalmeto.cash.networking.model.bell_notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NotificationItem implements Parcelable {

    @SerializedName("actionButtonName")
    private String actionButtonName;

    @SerializedName("createdAt")
    private String date;

    @SerializedName("action")
    private String action;

    @SerializedName("fileUrl")
    private String fileUrl;

    @SerializedName("decision")
    private String decision;

    @SerializedName("iconUrl")
    private String iconUrl;

    @SerializedName("mainPicture")
    private String mainPicture;

    @SerializedName("id")
    private int id;

    @SerializedName("secondaryPicture")
    private String secondaryPicture;

    @SerializedName("title")
    private String title;

    @SerializedName("seen")
    private boolean seen;

    @SerializedName("content")
    private String content;

    @SerializedName("type")
    private String type;

    @SerializedName("actionId")
    private long actionId;

    private boolean isExpanded;

    /**
     * The actionReference argument is stored in action. decision, mainPicture, secondaryPicture
     * and type are left null here.
     */
    public NotificationItem(String actionButtonName, String actionReference, String fileUrl, int id, String iconUrl, String title, boolean seen, String content, String date,long actionId) {
        this.actionButtonName = actionButtonName;
        this.action = actionReference;
        this.fileUrl = fileUrl;
        this.id = id;
        this.iconUrl = iconUrl;
        this.title = title;
        this.seen = seen;
        this.content = content;
        this.date = date;
        this.actionId = actionId;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Moving or adding a read on only
     * one side shifts every later value into the wrong field.
     */
    public NotificationItem(Parcel in) {
        actionButtonName = in.readString();
        action = in.readString();
        fileUrl = in.readString();
        id = in.readInt();
        iconUrl = in.readString();
        title = in.readString();
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        seen = in.readByte() != 0;
        content = in.readString();
        date = in.readString();
        actionId = in.readLong();
        isExpanded = in.readByte() !=0 ;
    }

    /**
     * Android looks up this static CREATOR field to rebuild items, and arrays of items, from a
     * parcel.
     */
    public static final Creator<NotificationItem> CREATOR = new Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in);
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };

    public String getAction() {
        return action;
    }

    public String getActionButtonName() {
        return actionButtonName;
    }

    public long getActionId() {
        return actionId;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDecision() {
        return decision;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public String getSecondaryPicture() {
        return secondaryPicture;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionButtonName(String actionButtonName) {
        this.actionButtonName = actionButtonName;
    }

    public void setActionId(long actionId) {
        this.actionId = actionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public void setSecondaryPicture(String secondaryPicture) {
        this.secondaryPicture = secondaryPicture;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "NotificationItem{" +
                "actionButtonName = '" + actionButtonName + '\'' +
                ",action = '" + action + '\'' +
                ",fileUrl = '" + fileUrl + '\'' +
                ",id = '" + id + '\'' +
                ",iconUrl = '" + iconUrl + '\'' +
                ",title = '" + title + '\'' +
                ",seen = '" + seen + '\'' +
                ",content = '" + content + '\'' +
                ",actionId = '" + actionId + '\'' +
                ",date = '" + date + '\'' +
                "}";
    }

    /**
     * The comparison covers id, seen, actionId, isExpanded and seven string fields. Strings go
     * through Objects.equals, so two null values count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotificationItem item = (NotificationItem) o;
        return id == item.id &&
                seen == item.seen &&
                actionId == item.actionId &&
                isExpanded == item.isExpanded &&
                Objects.equals(actionButtonName, item.actionButtonName) &&
                Objects.equals(action, item.action) &&
                Objects.equals(fileUrl, item.fileUrl) &&
                Objects.equals(iconUrl, item.iconUrl) &&
                Objects.equals(title, item.title) &&
                Objects.equals(content, item.content) &&
                Objects.equals(date, item.date);
    }

    /**
     * Starts from the actionButtonName hash, with 0 for null. For each next field, in order, it
     * multiplies the running value by 31 and adds that field. With every string null and every
     * number and flag zero, the result is 0.
     */
    @Override
    public int hashCode() {
        // The long actionId is folded into an int by XOR-ing its high and low halves. For example,
        // (1L<<32)|5 gives (1L<<32)|4, which casts to 4.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * ((actionButtonName != null ? actionButtonName.hashCode() : 0)) + (action != null ? action.hashCode() : 0)) + (fileUrl != null ? fileUrl.hashCode() : 0)) + id) + (iconUrl != null ? iconUrl.hashCode() : 0)) + (title != null ? title.hashCode() : 0)) + (seen ? 1 : 0)) + (content != null ? content.hashCode() : 0)) + (date != null ? date.hashCode() : 0)) + (int) (actionId ^ (actionId >>> 32))) + (isExpanded ? 1 : 0);
    }

    /**
     * Returns 0 because the parcel holds only strings and primitives, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Only the eleven fields written below survive a parcel round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(actionButtonName);
        parcel.writeString(action);
        parcel.writeString(fileUrl);
        parcel.writeInt(id);
        parcel.writeString(iconUrl);
        parcel.writeString(title);
        // Written as 1 or 0 to match the nonzero check in the Parcel constructor.
        parcel.writeByte((byte) (seen ? 1 : 0));
        parcel.writeString(content);
        parcel.writeString(date);
        parcel.writeLong(actionId);
        // The expansion flag goes last, matching the final read in the Parcel constructor.
        parcel.writeByte((byte) (isExpanded ? 1 : 0));
    }
}
