/*
 * Binds the buy-post layout's toolbar, price and source texts, buy button and progress view to
 * fields, either by inflating the layout itself or from a root the caller already holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalmeto.cash.R;

/**
 * Views of activity_buy_post.
 */
public final class BuyPostBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final TextView priceText;
    public final TextView sourceText;
    public final Button buyButton;
    public final View progress;

    public BuyPostBinding(LinearLayout rootView, Toolbar toolbar, TextView priceText,
                          TextView sourceText, Button buyButton, View progress) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.priceText = priceText;
        this.sourceText = sourceText;
        this.buyButton = buyButton;
        this.progress = progress;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against one, and the
     * caller attaches rootView itself.
     */
    public static BuyPostBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_buy_post, null, false));
    }

    /**
     * The lookups go straight to the constructor without presence checks, so an id absent from the
     * layout leaves that field null instead of throwing, while a root that is not a LinearLayout
     * throws ClassCastException.
     */
    public static BuyPostBinding bind(View view) {
        return new BuyPostBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.price_text), view.findViewById(R.id.source_text),
                view.findViewById(R.id.buy_button), view.findViewById(R.id.progress_bar));
    }
}
