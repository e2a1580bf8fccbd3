/*
 * Forwards a tap on a pager image to the adapter's current OnImageClickListener; a null listener
 * throws on tap.
 */
package app.post.detail;

import android.view.View;

public final class PostPagerClickListener implements View.OnClickListener {

    public final PostPagerAdapter adapter;

    public PostPagerClickListener(PostPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        adapter.listener.onImageClick();
    }
}
