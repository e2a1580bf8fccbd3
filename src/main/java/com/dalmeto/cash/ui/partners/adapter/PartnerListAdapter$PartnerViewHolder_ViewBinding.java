/*
 * Wires a partner row's name label and profile image into its view holder by id, failing fast when
 * a required view is absent from the row.
 */
package com.dalmeto.cash.ui.partners.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalmeto.cash.R;
import com.dalmeto.cash.view.ProfileImageLayout;

public class PartnerListAdapter$PartnerViewHolder_ViewBinding implements Unbinder {
    public PartnerListAdapter$PartnerViewHolder_ViewBinding(PartnerListAdapter.PartnerViewHolder partnerViewHolder, View view) {
        partnerViewHolder.nameTV = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'nameTV'"), R.id.name, "field 'nameTV'", TextView.class);
        partnerViewHolder.imageLayout = Utils.castView(Utils.findRequiredView(view, R.id.imageLayout, "field 'imageLayout'"), R.id.imageLayout, "field 'imageLayout'", ProfileImageLayout.class);
    }

    /**
     * Does nothing, so the holder keeps its bound views after unbinding.
     */
    public void unbind() {
    }
}
