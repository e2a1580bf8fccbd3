/*
 * Shows a sent multi-image message as up to two thumbnails plus a "+N" count of the rest, with a
 * selection check box and a progress view that stays up until the message is synced.
 * bindSelectableMessage parses the image data from the message's raw JSON content. If the payload
 * has no image list but does have local paths, the thumbnails come from those local files, and
 * otherwise they come from the image list.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeto.cash.chat.MessageImage;

import app.chat.model.MessageEntity;
import app.network2.GsonProvider;
import app.chat.conversation.SelectableItemHolder;
import common.util.ViewModelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SentMultiImageMessageViewHolder extends SelectableItemHolder {

    @BindView(com.dalmeto.cash.R.id.check_box_multi_image_sent)
    public CheckBox checkBox;
    @BindView(com.dalmeto.cash.R.id.image1_message)
    public ShapeableImageView image;
    @BindView(com.dalmeto.cash.R.id.image2_message)
    public ShapeableImageView image2;
    @BindView(com.dalmeto.cash.R.id.count_of_image)
    public TextView countOfImage;
    @BindView(com.dalmeto.cash.R.id.image2_layout)
    public ViewGroup image2Layout;
    @BindView(com.dalmeto.cash.R.id.progress)
    public View progressLayout;

    public SentMultiImageMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindSelectableMessage(MessageEntity message, boolean selected, boolean selectionEnabled) {
        checkBox.setVisibility(selectionEnabled ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selected);
        MessageImage payload = GsonProvider.getGson().fromJson(message.content, MessageImage.class);
        // The count is cleared first because only a row with three or more images sets it again.
        countOfImage.setText("");
        // The local-path branch runs only when the image list is null, so when both are present
        // the image list is used.
        if (payload.getImages() == null && payload.getLocalPaths() != null) {
            List<File> images = new ArrayList<>();
            // Each local path is wrapped as a File so that loadImage receives a file rather than a
            // payload image entry.
            for (String path : payload.getLocalPaths()) {
                images.add(new File(path));
            }
            ViewModelUtils.loadImage(image, images.get(0), null);
            if (images.size() < 2) {
                image2Layout.setVisibility(View.GONE);
            } else {
                image2Layout.setVisibility(View.VISIBLE);
                ViewModelUtils.loadImage(image2, images.get(1), null);
                // With five images the count reads "+3": two are shown as thumbnails and five
                // minus two remain.
                if (images.size() >= 3)
                    countOfImage.setText("+" + (images.size() - 2));
            }
        } else {
            ViewModelUtils.loadImage(image, payload.getImages().get(0), null);
            if (payload.getImages().size() < 2) {
                image2Layout.setVisibility(View.GONE);
            } else {
                image2Layout.setVisibility(View.VISIBLE);
                ViewModelUtils.loadImage(image2, payload.getImages().get(1), null);
                if (payload.getImages().size() >= 3)
                    countOfImage.setText("+" + (payload.getImages().size() - 2));
            }
        }
        // The progress view covers the row until the message is marked synced.
        if (message.isSynced) {
            progressLayout.setVisibility(View.GONE);
        } else {
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CheckBox getCheckBox() {
        return checkBox;
    }
}
