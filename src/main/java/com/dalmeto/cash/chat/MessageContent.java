/*
 * Gson-mapped message body: a type plus one payload. Each constructor sets the type and exactly
 * one of text, post, payment or location, and leaves the others null. @Keep stops code shrinking
 * from renaming the fields that Gson reads by reflection.
 */
package com.dalmeto.cash.chat;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MessageContent {
    @SerializedName("content")
    private String content;
    @SerializedName("messagePost")
    private MessagePost messagePost;
    /**
     * The JSON key messagePayment fills the field spelled messagePaymant.
     */
    @SerializedName("messagePayment")
    private MessagePaymant messagePaymant;
    @SerializedName("messageLocation")
    private MessageLocation messageLocation;
    @SerializedName("type")
    private MessageType type;

    public MessageContent(MessageType type,MessagePost messagePost) {
        this.messagePost = messagePost;
        this.type = type;

    }
    public MessageContent(MessageType type,MessageLocation messageLocation) {
        this.messageLocation = messageLocation;
        this.type = type;

    }

    public MessageContent(MessageType type,MessagePaymant messagePaymant) {
        this.messagePaymant = messagePaymant;
        this.type = type;

    }
    public MessageContent(MessageType type,String content) {
        this.type = type;
        this.content = content;

    }

    /**
     * Returns an empty string instead of null when the message has no text, for example when it
     * was built with a payload constructor or the JSON had no content key.
     */
    public String getContent() {
        if(content==null){
            return "";
        }
        return content;
    }

    public MessagePost getMessagePost() {
        return messagePost;
    }

    public MessagePaymant getMessagePaymant() {
        return messagePaymant;
    }

    public MessageLocation getMessageLocation() {
        return messageLocation;
    }

    public MessageType getType() {
        return type;
    }


}
