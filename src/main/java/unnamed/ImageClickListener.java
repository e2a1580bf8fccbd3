/*
 * Dispatches clicks on an image panel binding to the add-images fragment. Kind 0 opens the
 * change-image menu for the binding's image view, and kind 1 reports the panel as clicked. The
 * binding and the fragment arrive untyped and are cast on each click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dalmeto.cash.ui.post.PostAddImagesFragment;

import app.ui.binding.TwoPanelImageBinding;

public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object host;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ImageView imageView2 = null;
                // With no binding, the menu call gets a null image view and a null binding instead
                // of throwing here.
                if (owner != null)
                    imageView2 = ((TwoPanelImageBinding) owner).image;
                PostAddImagesFragment.Companion.showChangeImageMenu((PostAddImagesFragment) host, imageView2, (TwoPanelImageBinding) owner);
                break;
            case 1:
                PostAddImagesFragment.Companion.onItemClicked((PostAddImagesFragment) host, (TwoPanelImageBinding) owner);
                break;
            default:
                throw null;
        }
    }

    public ImageClickListener(int kind, Object owner, Object host) {
        this.kind = kind;
        this.owner = owner;
        this.host = host;
    }
}
