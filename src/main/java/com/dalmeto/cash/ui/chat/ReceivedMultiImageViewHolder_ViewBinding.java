/*
 * Required lookups for the two images, the counter and the second-image container, each cast to
 * its field type; a missing or mistyped view throws during binding. image2Layout only needs to be
 * a ViewGroup of any kind.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeto.cash.R;

public class ReceivedMultiImageViewHolder_ViewBinding implements Unbinder {


    public ReceivedMultiImageViewHolder_ViewBinding(ReceivedMultiImageViewHolder holder, View view) {
        holder.image = Utils.castView(Utils.findRequiredView(view, R.id.image1_message, "field 'image'"), R.id.image1_message, "field 'image'", ShapeableImageView.class);
        holder.image2 = Utils.castView(Utils.findRequiredView(view, R.id.image2_message, "field 'image2'"), R.id.image2_message, "field 'image2'", ShapeableImageView.class);
        holder.countOfImage = Utils.castView(Utils.findRequiredView(view, R.id.count_of_image, "field 'countOfImage'"), R.id.count_of_image, "field 'countOfImage'", TextView.class);
        holder.image2Layout = Utils.castView(Utils.findRequiredView(view, R.id.image2_layout, "field 'image2Layout'"), R.id.image2_layout, "field 'image2Layout'", ViewGroup.class);
    }

    public void unbind() {
    }
}
