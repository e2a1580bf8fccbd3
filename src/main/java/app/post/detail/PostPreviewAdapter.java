/*
 * Supplies preview pages for a ViewPager of post pictures. Each page inflates one image view and
 * loads the file's original-size image through Glide without transformation, with a small-size
 * thumbnail shown first. Pages are keyed by their views, added in instantiateItem and removed in
 * destroyItem, and they have no click handling and no placeholder branch.
 */
package app.post.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.profile2.ImageSize;
import common.util.ViewModelUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalmeto.cash.R;
import com.dalmeto.cash.networking.model.DalmetoFile;

import java.util.ArrayList;
import java.util.List;

public class PostPreviewAdapter extends PagerAdapter {
    public List<DalmetoFile> files = new ArrayList();
    public Context context;
    public LayoutInflater inflater;

    public PostPreviewAdapter(Context context) {
        this.context = context;
        this.inflater = ((LayoutInflater) context.getSystemService("layout_inflater"));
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

        View view = this.inflater.inflate(R.layout.layout_post_pager_item, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.img_post_pager_item);

        // dontTransform keeps the image's own scaling instead of applying a crop such as
        // centerCrop.
        RequestBuilder request = ((app.base.AppRequestManager) Glide.with(this.context)).load(ViewModelUtils.getImageUrl(files.get(position).getFilePath(),
            ImageSize.original)).dontTransform();

        // low-resolution request for the same file
        request.thumbnail(((app.base.AppRequestManager) Glide.with(this.context)).load(ViewModelUtils.getImageUrl(files.get(position).getFilePath(),
            ImageSize.small)));
        request.into(( imageView ));
        // Adding the view here and returning it makes it the page key that isViewFromObject
        // compares by identity.
        container.addView((View) view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
