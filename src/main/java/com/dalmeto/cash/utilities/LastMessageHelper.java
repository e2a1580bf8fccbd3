/*
 * Holds a Gson passed in at construction and a context that callers assign. It also nests
 * MessageWithType, a kept value class that pairs a chat message type with its text and a list of
 * image strings.
 */
package com.dalmeto.cash.utilities;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.dalmeto.cash.chat.MessageType;

import java.util.List;

public final class LastMessageHelper {
    @Keep
    public static final class MessageWithType {
        /**
         * Stores the given references as they are; the image list is not copied here.
         */
        public MessageWithType(MessageType type, String content, List<String> images) {
            this.type = type;
            this.content = content;
            this.images = images;
        }

        public final MessageType getType() {
            return this.type;
        }

        public final String getContent() {
            return this.content;
        }

        public final List<String> getImages() {
            return this.images;
        }
        
        private final MessageType type;
        private final String content;
        private final List<String> images;
    }

    /**
     * Not set by the constructor; callers assign it directly.
     */
    public Context context;

    public final Gson gson;

    public LastMessageHelper(Gson gson) {
        this.gson = gson;
    }
}
