/*
 * Holds the post detail screen's views as public fields. The whole layout is inflated with no
 * parent, and callers reach each view directly through its field. bind fills every field in one
 * constructor call with unchecked lookups, so a view whose id is absent from the layout leaves its
 * field null instead of throwing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalmeto.cash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Views of activity_post_detail: the photo pager, the details sheet and its dimming overlay.
 */
public final class PostDetailBinding {
    /**
     * The layout's root. There is no getRoot, so callers read this field directly.
     */
    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final ViewPager pager;
    public final View dimView;
    public final View bottomSheet;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView categoryText;
    public final TextView regionText;
    public final TextView descriptionText;
    public final TextView sellerText;
    public final ImageView saveButton;
    public final MaterialButton editButton;
    public final MaterialButton buyButton;
    public final ExtendedFloatingActionButton sendMessageButton;

    public PostDetailBinding(CoordinatorLayout rootView, Toolbar toolbar, ViewPager pager, View dimView,
                             View bottomSheet, TextView titleText, TextView priceText, TextView categoryText,
                             TextView regionText, TextView descriptionText, TextView sellerText,
                             ImageView saveButton, MaterialButton editButton, MaterialButton buyButton,
                             ExtendedFloatingActionButton sendMessageButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.pager = pager;
        this.dimView = dimView;
        this.bottomSheet = bottomSheet;
        this.titleText = titleText;
        this.priceText = priceText;
        this.categoryText = categoryText;
        this.regionText = regionText;
        this.descriptionText = descriptionText;
        this.sellerText = sellerText;
        this.saveButton = saveButton;
        this.editButton = editButton;
        this.buyButton = buyButton;
        this.sendMessageButton = sendMessageButton;
    }

    public static PostDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is neither attached nor given parent layout params, so the
        // caller must attach it itself.
        return bind(inflater.inflate(R.layout.activity_post_detail, null, false));
    }

    public static PostDetailBinding bind(View view) {
        // view must be the layout's root CoordinatorLayout. Each generic findViewById takes its
        // type from the matching constructor parameter, so a view of another class under one of
        // these ids fails here with ClassCastException rather than later.
        return new PostDetailBinding((CoordinatorLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.pager), view.findViewById(R.id.dim_view),
                view.findViewById(R.id.bottom_sheet), view.findViewById(R.id.title_text),
                view.findViewById(R.id.price_text), view.findViewById(R.id.category_text),
                view.findViewById(R.id.region_text), view.findViewById(R.id.description_text),
                view.findViewById(R.id.seller_text), view.findViewById(R.id.save_button),
                view.findViewById(R.id.edit_button), view.findViewById(R.id.buy_button),
                view.findViewById(R.id.send_message_button));
    }
}
