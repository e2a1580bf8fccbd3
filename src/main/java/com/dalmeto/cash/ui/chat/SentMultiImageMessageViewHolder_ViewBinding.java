/*
 * Connects the multi-image holder's check box, two image views, count text, second-image container
 * and progress view to their views by id. The progress view is kept as a plain View, and the
 * container is cast to ViewGroup so the holder can hide the whole second slot. The rest are cast
 * to their widget types. Any missing id or wrong view type throws during construction.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeto.cash.R;

public class SentMultiImageMessageViewHolder_ViewBinding implements Unbinder {
  public SentMultiImageMessageViewHolder_ViewBinding(SentMultiImageMessageViewHolder target,
      View source) {
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.check_box_multi_image_sent, "field 'checkBox'"), R.id.check_box_multi_image_sent, "field 'checkBox'", CheckBox.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image1_message, "field 'image'"), R.id.image1_message, "field 'image'", ShapeableImageView.class);
    target.image2 = Utils.castView(Utils.findRequiredView(source, R.id.image2_message, "field 'image2'"), R.id.image2_message, "field 'image2'", ShapeableImageView.class);
    target.countOfImage = Utils.castView(Utils.findRequiredView(source, R.id.count_of_image, "field 'countOfImage'"), R.id.count_of_image, "field 'countOfImage'", TextView.class);
    target.image2Layout = Utils.castView(Utils.findRequiredView(source, R.id.image2_layout, "field 'image2Layout'"), R.id.image2_layout, "field 'image2Layout'", ViewGroup.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress, "field 'progressLayout'");
  }

  @Override
  public void unbind() {
  }
}
