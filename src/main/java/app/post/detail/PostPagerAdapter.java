/*
 * Supplies the pages of a ViewPager showing a post's pictures. Each page inflates one image view
 * and, through Glide, loads the file's original-size image with a small-size thumbnail; a file
 * with no path shows a placeholder instead. Pages are keyed by their views, added in
 * instantiateItem and removed in destroyItem, and taps on any image go to the listener.
 */
package app.post.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.base.AppRequestBuilder;
import app.base.AppRequestManager;
import app.ui.profile2.ImageSize;
import common.util.ViewModelUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.DalmetoFile;

import java.util.ArrayList;
import java.util.List;

public class PostPagerAdapter  extends PagerAdapter  {

    public OnImageClickListener listener;
    /**
     * The pager only rereads this list after notifyDataSetChanged.
     */
    public List<DalmetoFile> files = new ArrayList();

    public Context context;
    public LayoutInflater inflater;

    public PostPagerAdapter(Context context,  OnImageClickListener listener) {

        this.listener = listener;

        this.context = context;

        this.inflater = ((LayoutInflater) context.getSystemService(

            "layout_inflater"
        ));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return this.files == null ? 0 : this.files.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The view is inflated without attaching, then added to the container below, so that the
        // same view can be returned as the page key.
        View postPicture = inflater.inflate(

            R.layout.layout_post_pager_item,
           container,
            false
        );

        ImageView ivPostPicture = postPicture.findViewById(R.id.img_post_pager_item);

        // The listener reads adapter.listener at tap time, so replacing that field later also
        // affects pages already built.
        ivPostPicture.setOnClickListener(new PostPagerClickListener(this));

        // A null or empty path skips Glide entirely and shows placeholder_image.
        if (files.get(position).getFilePath() != null && !files.get(position).getFilePath().isEmpty()) {

            // The cast assumes Glide.with returns the app's own request manager type; the full
            // image and its thumbnail are both center-cropped, so they are cropped the same way.
            AppRequestBuilder request = ((AppRequestManager) Glide.with(context)).load(ViewModelUtils.getImageUrl(

                files.get(position).getFilePath(),
                ImageSize.original
            )).centerCrop();

            // low-resolution request for the same file
            request.thumbnail(((AppRequestManager) Glide.with(context)).load(ViewModelUtils.getImageUrl(
                files.get(position).getFilePath(),
                ImageSize.small
            )).centerCrop());

           // The cross-fade blends into the full image once it has loaded.
           request.transition(DrawableTransitionOptions.withCrossFade());

           request.into(ivPostPicture);
        } else {

            ivPostPicture.setImageResource(R.drawable.placeholder_image);
        }

        container.addView(postPicture);

        return postPicture;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Views are compared by identity because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }

    public  interface OnImageClickListener {
        void onImageClick();
    }


}
