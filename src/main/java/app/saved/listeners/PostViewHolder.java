/*
 * Binds one saved post to a row's views and serves as the holder for grid rows;
 * SwipeablePostViewHolder extends it for list rows. The constructor looks up the child views once.
 * bind fills them with the image or a placeholder, the title, region and price with a currency
 * suffix, and sets whether the buy button and price are visible. The image and more-button
 * elevations depend on whether a photo exists. They use a pixel size that is computed lazily, so
 * resources are queried only on first need.
 */
package app.saved.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.response_posts.PostItem;

import app.list.adapter.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public class PostViewHolder extends BaseViewHolder<PostItem> {
    public final TextView buyButton;
    public final ImageView image;
    public final TextView location;
    public final ImageView moreButton;
    public final TextView name;
    public final TextView price;
    /**
     * Holds the pixel value once MarginPxInitializer first runs. Every later bind reuses it
     * instead of querying resources again.
     */
    public final kotlin.Lazy marginPx$delegate;
    public final ConstraintLayout savedItemLayout;
    public final View view;

    // Lazily resolves the 6dp margin used as the image elevation
    public final class MarginPxInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public MarginPxInitializer() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // The context comes from the row view, so the size follows that context's display
            // density.
            Context context = PostViewHolder.this.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            return Integer.valueOf(context.getResources().getDimensionPixelSize(R.dimen.margin_6dp));
        }
    }

    public PostViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // findViewById returns null for an id absent from the inflated layout; the checks in bind
        // then throw on first use.
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        this.image = imageView;
        TextView textView = (TextView) view.findViewById(R.id.name);
        this.name = textView;
        TextView textView2 = (TextView) view.findViewById(R.id.location);
        this.location = textView2;
        TextView textView3 = (TextView) view.findViewById(R.id.price);
        this.price = textView3;
        TextView textView4 = (TextView) view.findViewById(R.id.buyButton);
        this.buyButton = textView4;
        ImageView imageView2 = (ImageView) view.findViewById(R.id.moreButton);
        this.moreButton = imageView2;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.savedViewItemLy);
        this.savedItemLayout = constraintLayout;
        this.marginPx$delegate = kotlin.LazyKt.lazy(new MarginPxInitializer());
    }

    public void bind(PostItem postItem) {
        Intrinsics.checkNotNullParameter(postItem, "item");
        String photo = postItem.getPhoto();
        boolean z = false;
        // Null and empty photo strings both count as no photo.
        if (photo == null || photo.length() == 0) {
            z = true;
        }
        if (z) {
            ImageView imageView = this.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            // Without a photo both elevations drop to 0, so the placeholder row casts no shadow.
            imageView.setElevation(0.0f);
            ImageView imageView2 = this.moreButton;
            Intrinsics.checkNotNullExpressionValue(imageView2, "moreButton");
            imageView2.setElevation(0.0f);
            this.image.setImageResource(R.drawable.placeholder_image);
        } else {
            ImageView imageView3 = this.image;
            Intrinsics.checkNotNullExpressionValue(imageView3, "image");
            // Example: at density 2.0, 6dp is 12px, so the image gets elevation 12 and the more
            // button 13. That keeps the button drawn above the image.
            imageView3.setElevation(((Number) this.marginPx$delegate.getValue()).intValue());
            ImageView imageView4 = this.moreButton;
            Intrinsics.checkNotNullExpressionValue(imageView4, "moreButton");
            imageView4.setElevation(((Number) this.marginPx$delegate.getValue()).intValue() + 1.0f);
            ImageView imageView5 = this.image;
            Intrinsics.checkNotNullExpressionValue(imageView5, "image");
            common.util.ViewModelUtils.loadImage(imageView5, postItem.getPhoto(), R.drawable.placeholder_image);
        }
        TextView textView = this.name;
        Intrinsics.checkNotNullExpressionValue(textView, "name");
        textView.setText(postItem.getTitle());
        TextView textView2 = this.location;
        Intrinsics.checkNotNullExpressionValue(textView2, "location");
        textView2.setText(postItem.region);
        TextView textView3 = this.price;
        Intrinsics.checkNotNullExpressionValue(textView3, "price");
        StringBuilder sb = new StringBuilder();
        // Example: a price of 1500 shows as 1500, a space, then the R.string.AMD text. A null
        // price would append null, but the price view is hidden below.
        sb.append(postItem.getPrice());
        sb.append(' ');
        sb.append(this.view.getContext().getString(R.string.AMD));
        textView3.setText(sb.toString());
        TextView textView5 = this.buyButton;
        Intrinsics.checkNotNullExpressionValue(textView5, "buyButton");
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE keeps the space, so the row
        // layout does not shift. canBuy is unboxed here and must be non-null.
        textView5.setVisibility(postItem.canBuy.booleanValue() ? 0 : 4);
        TextView textView6 = this.price;
        Intrinsics.checkNotNullExpressionValue(textView6, "price");
        textView6.setVisibility(postItem.getPrice() != null ? 0 : 4);
    }
}
