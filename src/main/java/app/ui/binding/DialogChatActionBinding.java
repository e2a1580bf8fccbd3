/*
 * Holds the chat-action dialog's root and its five option texts: camera, document, location, money
 * transfer, and photo or video.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of dialog_chat_action; ChatActionDialog looks them up and builds this.
 */
public final class DialogChatActionBinding {
    public final LinearLayout rootView;

    public final TextView camera;

    public final TextView document;

    public final TextView location;

    public final TextView moneyTransfer;

    public final TextView photoVideo;

    /**
     * Only stores references; it neither looks views up nor checks for null, so whoever builds it
     * decides what each field holds.
     */
    public DialogChatActionBinding(LinearLayout rootView, TextView camera, TextView document,
            TextView location, TextView moneyTransfer, TextView photoVideo) {
        this.rootView = rootView;
        this.camera = camera;
        this.document = document;
        this.location = location;
        this.moneyTransfer = moneyTransfer;
        this.photoVideo = photoVideo;
    }
}
