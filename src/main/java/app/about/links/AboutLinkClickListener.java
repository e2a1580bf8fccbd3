/*
 * Opens one link from the About screen: each click parses the URL at a fixed index of a shared
 * array and sends a VIEW intent for it.
 */
package app.about.links;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalmeto.cash.ui.about.AboutActivity;

public final class AboutLinkClickListener implements View.OnClickListener {

    public final AboutActivity activity;
    public final String[] urls;
    /**
     * Must be a valid position in urls, or onClick throws.
     */
    public final int index;

    public AboutLinkClickListener(AboutActivity activity, String[] urls, int index) {
        this.activity = activity;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse(urls[index]);
        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

}
