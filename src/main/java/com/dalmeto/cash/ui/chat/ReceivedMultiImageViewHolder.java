/*
 * Shows a received multi-image message as a first image, an optional second image and a "+N"
 * counter for the rest. bind parses message.content into a MessageImage. When getImages() is null
 * the images come from local file paths, otherwise from the stored image strings, and both cases
 * follow the same layout rules. Visibility is set in both directions because a reused holder may
 * have shown a different image count.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmeto.cash.chat.MessageImage;

import app.chat.model.MessageEntity;
import app.network2.GsonProvider;
import app.chat.conversation.MessageViewHolder;

import common.util.ViewModelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReceivedMultiImageViewHolder extends MessageViewHolder {

    @BindView(com.dalmeto.cash.R.id.image1_message)
    public com.google.android.material.imageview.ShapeableImageView image;

    @BindView(com.dalmeto.cash.R.id.image2_message)
    public com.google.android.material.imageview.ShapeableImageView image2;

    @BindView(com.dalmeto.cash.R.id.count_of_image)
    public android.widget.TextView countOfImage;

    @BindView(com.dalmeto.cash.R.id.image2_layout)
    public android.view.ViewGroup image2Layout;

    public ReceivedMultiImageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(MessageEntity message) {
        MessageImage messageImage = (GsonProvider.getGson()).fromJson(message.content, MessageImage.class);

        if (messageImage.getImages() == null) {
            // Not uploaded yet: show the local files
            List<File> fileList = new ArrayList();
            for (String str : messageImage.getLocalPaths()) {
                fileList.add(new File(str));
            }

            // Needs at least one local path, since get(0) throws on an empty list.
            ViewModelUtils.loadImage(image, (File) fileList.get(0), null);

            // With a single image the second slot is hidden.
            if(fileList.size() < 2) {
                image2Layout.setVisibility(View.GONE);
            }else {
                image2Layout.setVisibility(View.VISIBLE);
                ViewModelUtils.loadImage(image2, fileList.get(1), null);
                if(fileList.size() >= 3) {
                    // The counter shows only the images beyond the two displayed: five files give
                    // "+3".
                    countOfImage.setText("+" + (fileList.size()-2));
                } else {
                    // With exactly two images the counter is cleared.
                    countOfImage.setText("");
                }
            }

        } else {
            List<String> images = messageImage.getImages();
            ViewModelUtils.loadImage(image, images.get(0), null);
            if(images.size() < 2) {
                image2Layout.setVisibility(View.GONE);
            }else {
                image2Layout.setVisibility(View.VISIBLE);
                ViewModelUtils.loadImage(image2, messageImage.getImages().get(1), null);
                if(images.size() >= 3) {
                    countOfImage.setText("+" + (messageImage.getImages().size()-2));
                } else {
                    countOfImage.setText("");
                }
            }
        }
    }
}
