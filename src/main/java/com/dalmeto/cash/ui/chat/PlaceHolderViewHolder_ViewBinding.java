/*
 * Fills the three placeholder fields with required lookups. A missing view makes findRequiredView
 * throw, and the shimmer view must also be a ShimmerFrameLayout. unbind leaves the fields set.
 */
package com.dalmeto.cash.ui.chat;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalmeto.cash.R;

public class PlaceHolderViewHolder_ViewBinding implements Unbinder {


    public PlaceHolderViewHolder_ViewBinding(PlaceHolderViewHolder target, View view) {
        target.leftView = Utils.findRequiredView(view, R.id.leftView, "field 'leftView'");
        target.rightView = Utils.findRequiredView(view, R.id.rightView, "field 'rightView'");
        target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(view, R.id.shimmer, "field 'shimmerFrameLayout'"), R.id.shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    }

    public void unbind() {

    }
}
